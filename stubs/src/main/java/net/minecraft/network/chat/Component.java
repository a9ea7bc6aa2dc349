/* Stand-in of Minecraft's Component: text, here always a translation key. */
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	/** The text in the loaded language. */
	String getString();
}
