/*
 * Drives each /region subcommand by typing console lines as players would, then checks both the
 * chat output and rows in the plugin's SQLite database. Each test gets a fresh temp folder and a
 * fresh server. The server is stopped after each test. Output is checked by substring, so colour
 * tags are expected already resolved, for example [N] as [#ffffff] and [C] as [#ffa500].
 */
package de.melririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each /region command through PlayerCommandEvent, as the plug-in registers its listener. */
class CommandTest {
	/**
	 * A new folder per test, so the database and config files always start from the first-start
	 * state.
	 */
	@TempDir
	Path ordner;
	Welt welt;

	@BeforeEach
	void start() throws Exception {
		welt = new Welt(ordner);
	}

	@AfterEach
	void stop() throws Exception {
		welt.close();
	}

	/**
	 * Checks every part against the same output, and the failure message shows the missing part
	 * together with the whole output.
	 */
	private static void enthaelt(String aus, String... teile) {
		for (String teil : teile) assertTrue(aus.contains(teil), "\"" + teil + "\" missing in:\n" + aus);
	}

	@Test
	void regionAloneNamesAuthorAndDescription() {
		// Joins without the admin group; the reply to /region alone does not depend on rights.
		welt.tippe("connect Alice");
		enthaelt(welt.tippe("/region"), "author: [#ffffff]melririo", "Description: [#ffffff]Guards areas", "If you need help, then '/region help'");
	}

	@Test
	void helpListsTheCommands() {
		welt.tippe("connect Alice");
		enthaelt(welt.tippe("/region help"), "WorldGard Help", "help [#ffffff]- show help", "show Area", "show the infos of the Area",
				"Shows a list of all flags", "Displays help to define an area.", "* = You must stand in a Area");
	}

	@Test
	void defineSelectAndKeyCreateTheAreaAndShowItToItsMaker() throws Exception {
		welt.tippe("connect Alice admin");
		enthaelt(welt.tippe("/region define Home house"), "Alice shows GuiLabel \"Confirm with [RETURN]");
		// The select line marks two opposite corners; KEY_RETURN then confirms them and creates
		// the area.
		String aus = welt.tippe("select 10 0 10 20 10 20", "key KEY_RETURN");
		enthaelt(aus, "Area \"Home\" with ID[", "Alice hides GuiLabel", "Alice + WorldArea", "The area [[#ffa500]Home");
		// Only the new area is shown to its maker; the world area gets no such answer.
		assertFalse(aus.contains("World Area"), aus);
		// The category house and the owner come from the define command; start X 10 and end Z 20
		// come from the corners 10 0 10 and 20 10 20.
		assertEquals(Arrays.asList("house|Alice|10.0|20.0"), welt.db("SELECT Eigenschaft || '|' || Eigentümer || '|' || GlobalStartposX || '|' || GlobalEndposZ FROM Areas WHERE AreaName = 'Home'"));
		// A new area starts with Enter and PVP at 0, that is, not granted.
		assertEquals(Arrays.asList("0|0"), welt.db("SELECT Enter || '|' || PVP FROM Rechte, Areas, MSG WHERE rAreaID = AreaID AND rMsgID = msgID AND AreaName = 'Home'"));
		assertEquals(1, welt.db("SELECT VisibleID FROM VisibleArea").size());
	}

	@Test
	void defineErrorPathsAndTheCancelKey() throws Exception {
		welt.tippe("connect Alice admin");
		// The usage text echoes /region and define as typed, through the format with cmd[0] and
		// cmd[1].
		enthaelt(welt.tippe("/region define"), "use: \"/region define [name] ([category])\"");
		enthaelt(welt.tippe("/region define -help"), "List of category:");
		// the select key with nothing marked
		enthaelt(welt.tippe("/region define Home", "key KEY_RETURN"), "Alice> You have not selected an area", "Alice hides GuiLabel");
		// KEY_ESCAPE after marking drops the selection and hides the label.
		enthaelt(welt.tippe("/region define Home", "select 1 1 1 2 2 2", "key KEY_ESCAPE"), "Alice hides GuiLabel");
		// After the escape, KEY_RETURN no longer reaches the plugin.
		enthaelt(welt.tippe("key KEY_RETURN"), "presses a key that nothing listens for");
		// Only the world area created at start remains, so none of the three tries stored
		// anything.
		assertEquals(Collections.singletonList("World"), welt.db("SELECT AreaName FROM Areas"));
	}

	@Test
	void cancelLeavesSelectionMode() {
		welt.tippe("connect Alice", "/region define Home");
		enthaelt(welt.tippe("/region cancel"), "Alice hides GuiLabel", "Area selection canceled");
		// Once cancelled, select is refused because the selection tool is gone.
		enthaelt(welt.tippe("select 1 1 1 2 2 2"), "has no area selection tool in hand");
	}

	@Test
	void showAndHideAnswerInColourAndRejoinKeepsWhatWasLeftVisible() throws Exception {
		welt.home();
		welt.tippe("/region define Shed", "select 30 0 30 40 10 40", "key KEY_RETURN");
		String aus = welt.tippe("/region hide Shed");
		// Hiding removes both the area outline and its 3D label, and the name in the reply is
		// coloured.
		enthaelt(aus, "Alice - WorldArea", "Alice - World3DText \"Shed\\nID[", "[#ffa500]Shed[#ffffff]", "is now not visible.");
		assertFalse(aus.contains("[N]"), aus);
		// Without a name the answer concerns the world area, which show and hide both refuse.
		enthaelt(welt.tippe("/region show"), "[#ffa500]World Area [#ffaaaa]can not be displayed.");
		enthaelt(welt.tippe("/region hide"), "World Area [#ffaaaa]can not be hidden.");
		enthaelt(welt.tippe("/region show Nowhere"), "No area found.");
		// the server hands out new ids at a restart: Home gets the id that Shed had
		welt.neustart();
		String wieder = welt.tippe("connect Alice admin");
		// On rejoin Home is shown again because it was left visible, while Shed, hidden before the
		// restart, stays hidden.
		enthaelt(wieder, "Alice + WorldArea", "Alice + World3DText \"Home\\nID[", "[#ffa500]Home[#ffffff]");
		assertFalse(wieder.contains("Shed"), wieder);
		enthaelt(welt.tippe("/region show all"), "Shed", "Home", "all showed");
		String alle = welt.tippe("/region hide all");
		enthaelt(alle, "all hided");
		// Splitting on the phrase and subtracting one counts its occurrences: two means Home and
		// Shed were hidden and the world area was not.
		assertEquals(2, alle.split("is now not visible").length - 1, alle);
		assertEquals(0, welt.db("SELECT VisibleID FROM VisibleArea").size());
	}

	@Test
	void removeNeedsOwnerOrAdmin() throws Exception {
		welt.home();
		welt.tippe("/region define Shed", "select 30 0 30 40 10 40", "key KEY_RETURN");
		// The doubled colour tag is part of the expected text as the plugin sends it.
		enthaelt(welt.tippe("connect Bob", "/region remove Home"), "Bob> [#ffaaaa][#ffaaaa]You don't have enough permission");
		enthaelt(welt.tippe("/region remove all"), "all removed");
		// Bob's remove all deleted nothing, so World, Home and Shed are still there.
		assertEquals(3, welt.db("SELECT AreaID FROM Areas").size());
		enthaelt(welt.tippe("as Alice", "/region remove Home"), "Area Home was deleted", "Alice - WorldArea");
		assertEquals(Arrays.asList("World", "Shed"), welt.db("SELECT AreaName FROM Areas"));
		// Deleting Home also deleted its Rechte row, leaving the rows of World and Shed.
		assertEquals(2, welt.db("SELECT RechteID FROM Rechte").size());
		enthaelt(welt.tippe("/region show Home"), "No area found.");
		String alle = welt.tippe("/region remove all");
		enthaelt(alle, "all removed");
		// each area stands once in Alice's list, also with Bob online
		assertFalse(alle.contains("World Area"), alle);
		// Shed goes, and the world area survives remove all.
		assertEquals(Arrays.asList("World"), welt.db("SELECT AreaName FROM Areas"));
	}

	@Test
	void infoShowsAWindowWithNameCategoryAndOwner() {
		welt.home();
		enthaelt(welt.tippe("/region info Home"), "Alice + classGUI_Fenster [GuiLabel \"Area: Home\\nCategory: house\\nOwner: Alice\"]");
		// Without a name, info shows the world area, whose owner is ##SYSTEM##.
		enthaelt(welt.tippe("/region info"), "Area: World\\nCategory: World\\nOwner: ##SYSTEM##");
	}

	@Test
	void flagsListSetAndRefuse() throws Exception {
		welt.home();
		enthaelt(welt.tippe("/region flags -help"), "Possible parameters: [#ffffff]HealingPoint", "PVP, InteractElement");
		// PVP and Enter are plain flags, Music keeps the word Birds, and Chat is a special flag
		// stored as the number 3.
		enthaelt(welt.tippe("/region flags Home pvp true enter false Music Birds Chat 3"), "Flags were set: [#ffa500]PVP[#ffffff]=[#00d278]true");
		String werte = "SELECT PVP || '|' || Enter || '|' || Music || '|' || Chat FROM Rechte, Areas WHERE rAreaID = AreaID AND AreaName = 'Home'";
		// Traced: pvp true gives -1, enter false gives 0, Music gives Birds, and Chat gives 3.
		assertEquals(Arrays.asList("-1|0|Birds|3"), welt.db(werte));
		// One unknown name refuses the whole command, so pvp 0 is not written either.
		enthaelt(welt.tippe("/region flags Home pvp 0 nosuch true"), "Flags were not found.");
		// Chat expects a number, so loud is refused.
		enthaelt(welt.tippe("/region flags Home chat loud"), "Flags were not found.");
		// standing in Home, a flag name stands for the area there
		enthaelt(welt.tippe("move 15 5 15", "/region flags", "/region flags enter 1"), "Possible parameters", "Flags were set: [#ffa500]Enter");
		// Only Enter changed, from 0 to -1.
		assertEquals(Arrays.asList("-1|-1|Birds|3"), welt.db(werte));
		// add without a name after it is read as a name
		enthaelt(welt.tippe("/region flags add"), "No area found.");
		// Bob is neither owner nor in a group of Home, so the row stays as it was.
		enthaelt(welt.tippe("connect Bob", "/region flags Home pvp false"), "You don't have enough permission");
		assertEquals(Arrays.asList("-1|-1|Birds|3"), welt.db(werte));
	}

	@Test
	void groupAddAndRemoveWriteTheGroupList() throws Exception {
		welt.home();
		enthaelt(welt.tippe("/region group add Home Builder"), "The group [#ffa500]Builder[#aaffaa] was added");
		assertEquals(Arrays.asList("builder"), welt.db("SELECT GroupName FROM GroupList, Areas, Rechte WHERE gAreaID = AreaID AND gRechteID = RechteID AND AreaName = 'Home'"));
		// The unknown group is answered with the server's group list as set up by Welt.
		enthaelt(welt.tippe("/region group add Home nogroup"), "mögliche Gruppen: [admin, default, builder]");
		enthaelt(welt.tippe("connect Bob", "/region group add Home default"), "You don't have enough permission");
		enthaelt(welt.tippe("as Alice", "/region group remove Home Builder"), "was removed from the area");
		// Removing the only group leaves the GroupList table empty.
		assertEquals(0, welt.db("SELECT GroupListID FROM GroupList").size());
	}

	@Test
	void anyOtherWordPointsToHelp() {
		welt.tippe("connect Alice");
		enthaelt(welt.tippe("/region nonsense"), "If you need help, then '/region help'");
		// Three words do not reach the group branch and get the help hint.
		enthaelt(welt.tippe("/region group add"), "If you need help, then '/region help'");
		// A command other than /region produces no output at all.
		assertEquals("", welt.tippe("/other command"));
	}
}
