/* Stand-in of Minecraft's MutableComponent: a translation key and a colour. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String key;
	private ChatFormatting style;

	MutableComponent(String key) {
		this.key = key;
	}

	/**
	 * Replaces the single colour; Minecraft merges it into a Style.
	 */
	public MutableComponent m_130940_(ChatFormatting style) {
		this.style = style;
		return this;
	}

	public String getKey() {
		return key;
	}

	public ChatFormatting getStyle() {
		return style;
	}

	@Override
	public String getString() {
		return Language.getOrDefault(key);
	}
}
