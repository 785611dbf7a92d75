/*
 * Handles every chat command whose first word is /region and ignores all others. It splits the
 * command at single spaces and branches on the second word. Each branch hands the work to the
 * shared area data, the info window, or the private helpers flags and group. Replies are looked up
 * by key in the player's language and pass through the plugin's colour parser. Commands that name
 * one area go through plugin.getAreaAndParameter, whose array holds the area id at index 0 and the
 * rest of the command at index 1.
 */
package de.melririo;

import de.melririo.gui.wgAreaInfo;
import de.melririo.tools.classWorldArea;
import de.melririo.tools.wgCRT;

import java.util.ArrayList;

import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.objects.Player;

/**
 * The /region chat commands. cmd is the command split at single spaces, as the offsets in
 * getAreaAndParameter expect; the rest of the command that it returns may start with a space.
 */
public class WorldGardListenerCommand implements Listener {
	private final WorldGard plugin;
	/**
	 * The plugin's area data, fetched once in the constructor; every branch that reads or changes
	 * areas goes through it.
	 */
	private final wgArea area;
	private final wgClassText textDaten;
	private final wgAreaInfo areaInfo;
	/**
	 * Overwritten from the plugin in the constructor; any value above 0 logs each /region command
	 * to standard output.
	 */
	private int debug = 1;

	public WorldGardListenerCommand(WorldGard plugin) {
		this.plugin = plugin;
		this.area = plugin.getAreaDaten();
		this.textDaten = plugin.getTextDaten();
		this.areaInfo = new wgAreaInfo(plugin);
		this.debug = plugin.getDebug();
	}

	/**
	 * Every reply passes parseColor, so tags such as [C] or [N] reach the player as colour codes,
	 * for example [N] as [#ffffff] in the tests.
	 */
	private void send(Player player, String text) {
		player.sendTextMessage(plugin.parseColor(text));
	}

	private String text(Player player, String name) {
		return textDaten.getText(player, name);
	}

	@EventMethod
	public void onPlayerCommandEvent(PlayerCommandEvent event) {
		Player player = event.getPlayer();
		String command = event.getCommand();
		// String.split always returns at least one element, even for an empty command, so cmd[0]
		// can be read without a length check.
		String[] cmd = command.split(" ");
		// Case is ignored, so /REGION works as well; any other command returns here without a
		// reply.
		if (!cmd[0].equalsIgnoreCase("/region")) return;
		if (debug > 0) System.out.println("[" + plugin.getDescription("name") + "] Command Spieler[" + player.getName() + "] " + command);

		// Lowercased so that subcommands match in any case; with only /region it is empty and the
		// branch for cmd.length == 1 answers.
		String sub = cmd.length > 1 ? cmd[1].toLowerCase() : "";
		// True only when the third word is all, as in /region show all or /region remove all.
		boolean all = cmd.length > 2 && cmd[2].equalsIgnoreCase("all");
		// Read for every /region command, although only the all branches use this list.
		@SuppressWarnings("unchecked")
		ArrayList<classWorldArea> liste = (ArrayList<classWorldArea>) player.getAttribute(area.playerGuiAreaDaten);

		if (cmd.length == 1) {
			send(player, "[C]" + text(player, "command_region_author") + ": [N]" + plugin.getDescription("author"));
			send(player, "[C]" + text(player, "command_region_Description") + ": [N]" + plugin.getDescription("description"));
			send(player, "[H]" + text(player, "command_region_help"));
		} else if (sub.equals("help")) {
			send(player, "[I]" + text(player, "command_help_info1"));
			send(player, "[I]" + text(player, "command_help_info2"));
			send(player, "[I]" + text(player, "command_help_info3"));
			send(player, "[C]/region [P1]help [N]- " + text(player, "command_help_help"));
			send(player, "[C]/region [P1]show [P2][ID/NAME|all][N]* - " + text(player, "command_help_show"));
			send(player, "[C]/region [P1]info [P2][ID/NAME][N]* - " + text(player, "command_help_info"));
			send(player, "[C]/region [P1]flags -help [N]- " + text(player, "command_help_flags_help"));
			send(player, "[C]/region [P1]define -help [N]- " + text(player, "command_help_define_help"));
			send(player, "[H]" + text(player, "command_help_stern"));
		} else if (sub.equals("define")) {
			if (cmd.length < 3) {
				// The usage text is filled with the first two words as the player typed them.
				send(player, "[H]" + String.format(text(player, "command_define_info_2P"), cmd[0], cmd[1]));
			} else if (cmd[2].equalsIgnoreCase("-help")) {
				send(player, "[H]" + text(player, "command_define_info_help1"));
				send(player, "[I]" + text(player, "command_define_info_help2"));
			} else {
				// This only starts the selection; the tests show that the area is stored once the
				// player marks it and confirms with the select key.
				area.getArea(player, cmd[2], cmd.length > 3 ? cmd[3] : "", false);
			}
		} else if (sub.equals("cancel")) {
			area.getAreaSelectCancle(player);
			send(player, "[OK]" + text(player, "command_cancel"));
		} else if (sub.equals("show") || sub.equals("hide")) {
			boolean show = sub.equals("show");
			if (all) {
				if (show) area.showAllAreas(player, liste, false);
				else area.hideAllAreas(player, liste);
				// Sent once after the whole list has been handled, whatever each area answered on
				// its own.
				send(player, text(player, show ? "command_show_all_done" : "command_hide_all_done"));
			} else {
				int srvID = (Integer) plugin.getAreaAndParameter(player, cmd, command, false)[0];
				// -1: getAreaAndParameter has answered already. The world area is in no player's list,
				// so showArea and hideArea get null and answer for it.
				if (srvID >= 0 && show) area.showArea(player, area.getAreaBy(player, srvID), false);
				else if (srvID >= 0) area.hideArea(player, area.getAreaBy(player, srvID));
			}
		} else if (sub.equals("remove")) {
			if (all) {
				// Only areas the player may manage are passed on, so a player without rights still
				// gets the done text while nothing is deleted; in the tests Bob's remove all
				// leaves all three areas.
				ArrayList<classWorldArea> erlaubt = new ArrayList<classWorldArea>();
				for (classWorldArea worldArea : liste) {
					if (area.getBerechtigt(player, worldArea)) erlaubt.add(worldArea);
				}
				area.removeAllAreas(player, erlaubt);
				send(player, text(player, "command_remove_all_done"));
			} else {
				classWorldArea worldArea = area.getAreaBy(player, (Integer) plugin.getAreaAndParameter(player, cmd, command)[0]);
				// For a null area nothing is sent here, so the player sees only what
				// getAreaAndParameter reported.
				if (worldArea != null) {
					area.removeArea(player, worldArea);
					send(player, "[OK]" + String.format(text(player, "command_remove"), worldArea.Name));
				}
			}
		} else if (sub.equals("info")) {
			int srvID = (Integer) plugin.getAreaAndParameter(player, cmd, command, false)[0];
			if (srvID >= 0) areaInfo.show(player, srvID, 0);
		} else if (sub.equals("flags")) {
			flags(player, plugin.getAreaAndParameter(player, cmd, command));
		} else if (sub.equals("group") && cmd.length >= 4 && (cmd[2].equalsIgnoreCase("add") || cmd[2].equalsIgnoreCase("remove"))) {
			group(player, cmd[2].equalsIgnoreCase("add"), plugin.getAreaAndParameter(player, cmd, command));
		} else {
			send(player, "[H]" + text(player, "command_region_help"));
		}
	}

	/**
	 * Without pairs (or with -help) lists the flags. Each FLAG is matched to a Rechte column ignoring
	 * case; VALUE true or 1 is stored as -1 (granted), anything else as 0, except for the special flags,
	 * which keep the value as typed. One unknown flag writes nothing.
	 */
	private void flags(Player player, Object[] areaUndRest) {
		// A null rest ends the command without a reply of its own.
		if (areaUndRest[1] == null) return;
		// Trimming and splitting on runs of whitespace collapses repeated spaces; an empty rest
		// yields [""], which lists the flags below.
		String[] teile = ((String) areaUndRest[1]).trim().split("\\s+");
		ArrayList<String> flags = plugin.getFlags();
		if (teile[0].isEmpty() || teile[0].equalsIgnoreCase("-help")) {
			send(player, text(player, "command_flagsUse") + " [N]" + String.join(", ", flags));
			return;
		}
		// The pairs are collected first and written in one setDBWert call, so a missing value or a
		// non-numeric special flag also leaves the row untouched.
		Object[][] paare = new Object[][] {};
		String gesetzt = "";
		// Words are read in pairs; for pvp true enter, i = 2 gives i + 1 = 3, which is not below
		// the length 3, so the whole command is refused.
		for (int i = 0; i < teile.length; i += 2) {
			String name = null;
			for (String flag : flags) {
				// No break, so the last match wins; the name keeps its stored spelling, so pvp is
				// written as PVP.
				if (flag.equalsIgnoreCase(teile[i])) name = flag;
			}
			if (name == null || i + 1 >= teile.length) {
				send(player, text(player, "command_noFlags"));
				return;
			}
			Object wert;
			if (name.equals("Music")) {
				wert = teile[i + 1];
			} else if (plugin.getSonderFlags().contains(name)) {
				try {
					wert = Integer.parseInt(teile[i + 1]);
				} catch (NumberFormatException e) {
					send(player, text(player, "command_noFlags"));
					return;
				}
			} else {
				// For example true, TRUE or 1 become -1, while false, 0 or yes become 0.
				wert = teile[i + 1].equalsIgnoreCase("true") || teile[i + 1].equals("1") ? -1 : 0;
			}
			paare = wgCRT.addElement(paare, new Object[] { name, wert });
			// The reply echoes the value as typed, so pvp true shows PVP=true although -1 is
			// stored.
			gesetzt += " [C]" + name + "[N]=[P1]" + teile[i + 1];
		}
		area.setDBWert((Integer) areaUndRest[0], paare);
		send(player, text(player, "command_flagsDone") + gesetzt);
	}

	/**
	 * The group gets the area's own Rechte row, so from then on its members count for the flags that
	 * the area grants.
	 */
	private void group(Player player, boolean add, Object[] areaUndRest) {
		if (areaUndRest[1] == null) return;
		String gruppe = ((String) areaUndRest[1]).trim();
		@SuppressWarnings("unchecked")
		ArrayList<Object> ids = (ArrayList<Object>) area.getDBWert((Integer) areaUndRest[0], "AreaID, RechteID");
		if (ids == null) return;
		// Only groupAdd gets the player; a false return sends nothing here, and the tests show an
		// unknown group answered with the list of possible groups.
		if (add && area.groupAdd(player, (Integer) ids.get(0), gruppe, (Integer) ids.get(1))) {
			send(player, String.format(text(player, "command_group_add"), gruppe));
		} else if (!add && area.groupRemove((Integer) ids.get(0), gruppe.toLowerCase())) {
			send(player, String.format(text(player, "command_group_remove"), gruppe));
		}
	}
}
