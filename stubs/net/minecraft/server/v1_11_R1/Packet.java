// Stand-in for the Minecraft server; not part of the plugin jar.
package net.minecraft.server.v1_11_R1;

public interface Packet<T> {
}
