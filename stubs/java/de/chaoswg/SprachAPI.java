package de.chaoswg;

import java.util.ArrayList;

import net.risingworld.api.Plugin;
import net.risingworld.api.objects.Player;

/**
 * Stand-in (stubs/) for the language plug-in SprachAPI. A plug-in extends it, lists its languages in
 * Sprache and its texts in Daten, one row {key, text in the first language, text in the second...}, and
 * reads them back with getText in each player's language.
 */
public class SprachAPI extends Plugin {
	protected ArrayList<String> Sprache = new ArrayList<String>();
	protected String[][] Daten = new String[0][];
	private int debug;

	public void setSprache(ArrayList<String> sprache) { this.Sprache = sprache; }

	public void setDaten(String[][] daten) { this.Daten = daten; }

	/** Fills Sprache and Daten; the extending plug-in writes it. */
	protected void setDatenFunktion() {
	}

	public void setDebug(int debug) { this.debug = debug; }

	/** Loads the texts of the plug-in that extends this class. */
	public void INI(Plugin plugin) {
		setDatenFunktion();
		if (debug > 0) System.out.println("[SprachAPI] " + Daten.length + " Texte in " + Sprache + " geladen");
	}

	/**
	 * The key's text in the player's language; in the first language for a null player or a language that
	 * is not listed; the key itself for a key that no row holds.
	 */
	public String getText(Player player, String key) {
		int column = player == null ? 1 : Math.max(1, Sprache.indexOf(player.getLanguage()) + 1);
		for (String[] row : Daten) {
			if (row[0].equals(key)) return column < row.length ? row[column] : row[1];
		}
		return key;
	}
}
