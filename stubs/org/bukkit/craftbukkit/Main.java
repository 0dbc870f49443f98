// Stand-in for the Minecraft server; not part of the plugin jar.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.craftbukkit.v1_11_R1.CraftServer;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

/**
 * The start: runs the stand-in server with the plugin enabled from plugin.yml, lets one operator join (the first
 * argument, Steve if none) and runs each line of standard input as a command that player types.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		final CraftServer server = new CraftServer();
		server.loadPlugin();
		final CraftPlayer player = server.join(args.length > 0 ? args[0] : "Steve");
		player.setOp(true);
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.dispatchCommand(player, line.replaceFirst("^/", ""));
		}
	}
}
