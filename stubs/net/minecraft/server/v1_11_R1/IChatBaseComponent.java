// Stand-in for the Minecraft server; not part of the plugin jar.
package net.minecraft.server.v1_11_R1;

import com.google.gson.JsonParser;

/** A chat text as the client gets it. */
public interface IChatBaseComponent {

	String toPlainText();

	class ChatSerializer {

		/** Reads a JSON chat component such as {"text": "..."}. */
		public static IChatBaseComponent a(String json) {
			// Keeps only the top-level text and drops extra parts, unlike the server's parser.
			final String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
			return () -> text;
		}
	}
}
