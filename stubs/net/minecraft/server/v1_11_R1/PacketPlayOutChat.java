// Stand-in for the Minecraft server; not part of the plugin jar.
package net.minecraft.server.v1_11_R1;

/** A chat text for the client; position 2 is the action bar. */
public class PacketPlayOutChat implements Packet<Object> {

	final IChatBaseComponent a;
	final byte b;

	public PacketPlayOutChat(IChatBaseComponent a, byte b) {
		this.a = a;
		this.b = b;
	}
}
