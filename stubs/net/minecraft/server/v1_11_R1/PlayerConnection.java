// Stand-in for the Minecraft server; not part of the plugin jar.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

/** Delivers packets to one player. */
public class PlayerConnection {

	private final CraftPlayer player;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet<?> packet) {
		// Every packet is taken as a chat packet, so any other type throws here, unlike the
		// server.
		final PacketPlayOutChat chat = (PacketPlayOutChat) packet;
		player.show(chat.b == 2 ? "action bar" : "chat", chat.a.toPlainText());
	}
}
