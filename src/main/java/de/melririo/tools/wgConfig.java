package de.melririo.tools;

import de.melririo.WorldGard;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A settings file named after the config, e.g. System.properties, in the plugin folder. The first start
 * writes it with the defaults; later starts read it back, so an edit takes effect at the next start. An
 * entry missing from the file keeps its default.
 */
public class wgConfig {

	private final Properties werte = new Properties();

	public wgConfig(String name, String[][] defaults, WorldGard plugin, int debug) {
		File datei = new File(plugin.getPath(), name + ".properties");
		for (String[] eintrag : defaults) werte.setProperty(eintrag[0], eintrag[1]);

		if (datei.exists()) {
			try (Reader in = new InputStreamReader(new FileInputStream(datei), StandardCharsets.UTF_8)) {
				werte.load(in);
				if (debug > 0) System.out.println("[" + plugin.getDescription("name") + "] Config " + name + " geladen");
			} catch (IOException e) {
				System.err.println("[" + plugin.getDescription("name") + "] Config " + name + ": " + e.getMessage());
			}
		} else {
			datei.getParentFile().mkdirs();
			// Written line by line in the order of the defaults, so the file reads like the list in WorldGard.
			try (PrintWriter out = new PrintWriter(datei, "UTF-8")) {
				for (String[] eintrag : defaults) out.println(eintrag[0] + "=" + eintrag[1]);
				if (debug > 0) System.out.println("[" + plugin.getDescription("name") + "] Config " + name + " erstellt");
			} catch (IOException e) {
				System.err.println("[" + plugin.getDescription("name") + "] Config " + name + ": " + e.getMessage());
			}
		}
	}

	/**
	 * The entry's value, or null for a key this config does not hold.
	 */
	public String getValue(String key) {
		return werte.getProperty(key);
	}
}
