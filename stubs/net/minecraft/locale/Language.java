// Stand-in for Minecraft 1.20.1 (net.minecraft.locale): English translations read from assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Translations come only from en_us.json files on the classpath, loaded lazily for minecraft and
 * for each dot-separated key segment that is a valid namespace; when several files define a key,
 * the first one read is kept.
 */
public class Language {
	private static final Language INSTANCE = new Language();
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
	private final Map<String, String> entries = new ConcurrentHashMap<>();
	private final Set<String> loadedNamespaces = new HashSet<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	private void loadFor(String key) {
		load("minecraft");
		for (String part : key.split("\\.")) {
			if (ResourceLocation.isValidNamespace(part)) load(part);
		}
	}

	private synchronized void load(String namespace) {
		if (!loadedNamespaces.add(namespace)) return;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) loader = Language.class.getClassLoader();
		try {
			Enumeration<URL> urls = loader.getResources("assets/" + namespace + "/lang/en_us.json");
			while (urls.hasMoreElements()) {
				try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
					for (Map.Entry<String, JsonElement> e : o.entrySet()) {
						entries.putIfAbsent(e.getKey(), e.getValue().getAsString());
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Cannot read lang file of " + namespace, e);
		}
	}

	public String getOrDefault(String key) {
		return getOrDefault(key, key);
	}

	public String getOrDefault(String key, String fallback) {
		loadFor(key);
		return entries.getOrDefault(key, fallback);
	}

	public String format(String key, Object... args) {
		String pattern = getOrDefault(key);
		Matcher m = FORMAT.matcher(pattern);
		StringBuilder sb = new StringBuilder();
		int next = 0;
		while (m.find()) {
			String rep;
			if (m.group(2).equals("%")) {
				rep = "%";
			} else {
				int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
				rep = i >= 0 && i < args.length ? String.valueOf(args[i]) : "";
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(rep));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
