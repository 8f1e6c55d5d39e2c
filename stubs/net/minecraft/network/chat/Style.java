// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat): colour, formats and events of a piece of chat.
package net.minecraft.network.chat;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public final class Style {
	public static final Style f_131099_ = new Style(null, null, null, null, null, null, null, null);

	/**
	 * Colour is held as a ChatFormatting, so only the named colours are possible here; the game
	 * stores a TextColor that may be any RGB value, and its style also carries font and insertion
	 * fields.
	 */
	@Nullable private final ChatFormatting color;
	@Nullable private final Boolean bold;
	@Nullable private final Boolean italic;
	@Nullable private final Boolean underlined;
	@Nullable private final Boolean strikethrough;
	@Nullable private final Boolean obfuscated;
	@Nullable private final ClickEvent clickEvent;
	@Nullable private final HoverEvent hoverEvent;

	private Style(@Nullable ChatFormatting color, @Nullable Boolean bold, @Nullable Boolean italic, @Nullable Boolean underlined,
				  @Nullable Boolean strikethrough, @Nullable Boolean obfuscated, @Nullable ClickEvent clickEvent, @Nullable HoverEvent hoverEvent) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
		this.clickEvent = clickEvent;
		this.hoverEvent = hoverEvent;
	}

	public Style m_131140_(@Nullable ChatFormatting color) {
		if (color != null && !color.isColor()) color = null;
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
	}

	public Style m_131142_(@Nullable ClickEvent e) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, e, hoverEvent);
	}

	public Style m_131144_(@Nullable HoverEvent e) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, e);
	}

	public Style applyFormat(ChatFormatting f) {
		if (f == ChatFormatting.RESET) return f_131099_;
		if (f.isColor()) return new Style(f, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
		return switch (f) {
			case BOLD -> new Style(color, true, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
			case ITALIC -> new Style(color, bold, true, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
			case UNDERLINE -> new Style(color, bold, italic, true, strikethrough, obfuscated, clickEvent, hoverEvent);
			case STRIKETHROUGH -> new Style(color, bold, italic, underlined, true, obfuscated, clickEvent, hoverEvent);
			default -> new Style(color, bold, italic, underlined, strikethrough, true, clickEvent, hoverEvent);
		};
	}

	public Style applyFormats(ChatFormatting... formats) {
		Style s = this;
		for (ChatFormatting f : formats) s = s.applyFormat(f);
		return s;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Style s && s.color == color && Objects.equals(s.bold, bold) && Objects.equals(s.italic, italic)
			&& Objects.equals(s.underlined, underlined) && Objects.equals(s.strikethrough, strikethrough)
			&& Objects.equals(s.obfuscated, obfuscated) && Objects.equals(s.clickEvent, clickEvent) && Objects.equals(s.hoverEvent, hoverEvent);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
	}

	@Override
	public String toString() {
		return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined
			+ ", strikethrough=" + strikethrough + ", obfuscated=" + obfuscated + ", clickEvent=" + clickEvent + ", hoverEvent=" + hoverEvent + "}";
	}
}
