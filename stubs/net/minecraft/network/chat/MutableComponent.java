// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat): a component whose style and siblings can be changed.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/**
 * Translated text is resolved through Language on every read, with no per-language caching of the
 * parsed template.
 */
public class MutableComponent implements Component {
	@Nullable private final String text;
	@Nullable private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	private MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(Objects.requireNonNull(text), null, new Object[0]);
	}

	static MutableComponent translatable(String key, Object[] args) {
		return new MutableComponent(null, Objects.requireNonNull(key), args.clone());
	}

	@Override
	public String getContentsString() {
		if (key == null) return text;
		Object[] resolved = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			// Component arguments are flattened to plain text here, so their styles are lost; the
			// game inserts them as styled parts of the result.
			resolved[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		}
		return Language.getInstance().format(key, resolved);
	}

	@Override
	public List<Component> getSiblings() {
		return siblings;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_130948_(Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent m_130938_(UnaryOperator<Style> change) {
		return m_130948_(change.apply(style));
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return m_130948_(style.applyFormat(format));
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return m_130948_(style.applyFormats(formats));
	}

	@Override
	public MutableComponent m_6879_() {
		return new MutableComponent(text, key, args);
	}

	@Override
	public MutableComponent copy() {
		MutableComponent c = m_6879_().m_130948_(style);
		for (Component s : siblings) c.m_7220_(s.copy());
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && Objects.equals(m.text, text) && Objects.equals(m.key, key)
			&& Arrays.equals(m.args, args) && m.style.equals(style) && m.siblings.equals(siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, Arrays.hashCode(args), style, siblings);
	}

	@Override
	public String toString() {
		String contents = key == null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
		return contents + "[style=" + style + ", siblings=" + siblings + "]";
	}
}
