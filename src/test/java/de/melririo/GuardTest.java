/*
 * Checks the plugin's event guards. Each case types connect, move, fly and event lines. The output
 * is then checked for whether an event went through or was cancelled, what the player was told,
 * and where the player stays. config writes properties files into the test folder, and a Welt
 * started afterwards reads them, so the World config's entries replace the defaults of the world
 * area.
 */
package de.melririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The listeners' guards through the stand-in server. Home is Alice's area at 10 0 10 to 20 10 20 with
 * every flag 0; Bob (group default) owns nothing.
 */
class GuardTest {
	@TempDir
	Path ordner;

	/**
	 * Player events sent without coordinates, so they are judged at the player's position.
	 */
	static final String[] AKTIONEN = { "PlayerChestAccessEvent", "PlayerChestDropEvent", "PlayerChestToInventoryEvent",
			"PlayerInventoryToChestEvent", "PlayerCraftItemEvent", "PlayerDamageEvent", "PlayerPickupItemEvent",
			"PlayerInventoryAddEvent", "PlayerObjectInteractionEvent", "PlayerHitEvent" };

	/**
	 * World edits, each sent with the coordinates 15 5 15 inside Home.
	 */
	static final String[] WELT_AKTIONEN = { "PlayerCreativePlaceBlockEvent", "PlayerCreativePlaceVegetationEvent",
			"PlayerCreativeTerrainEditEvent", "PlayerCreateBlueprintEvent", "PlayerDestroyBlockEvent",
			"PlayerDestroyConstructionEvent", "PlayerDestroyObjectEvent", "PlayerDestroyTerrainEvent",
			"PlayerDestroyVegetationEvent", "PlayerPlaceBlockEvent", "PlayerPlaceBlueprintEvent", "PlayerPlaceConstructionEvent",
			"PlayerPlaceGrassEvent", "PlayerPlaceObjectEvent", "PlayerPlaceTerrainEvent", "PlayerPlaceVegetationEvent",
			"PlayerPlaceWaterEvent", "PlayerRemoveConstructionEvent", "PlayerRemoveGrassEvent", "PlayerRemoveObjectEvent",
			"PlayerRemoveVegetationEvent", "PlayerRemoveWaterEvent" };

	private static void enthaelt(String aus, String... teile) {
		for (String teil : teile) assertTrue(aus.contains(teil), "\"" + teil + "\" missing in:\n" + aus);
	}

	/**
	 * Overwrites the whole file with the given lines; it takes effect only for a server started or
	 * restarted afterwards, because the config is read once at start.
	 */
	private void config(String name, String... zeilen) throws Exception {
		Files.write(ordner.resolve(name + ".properties"), Arrays.asList(zeilen), StandardCharsets.UTF_8);
	}

	@Test
	void enterAndLeave() throws Exception {
		// Fly=true in the world area, so flying outside Home is allowed and only Home's own rules
		// apply.
		config("World", "Fly=true");
		try (Welt welt = new Welt(ordner)) {
			welt.home();
			enthaelt(welt.tippe("move 15 5 15", "move 30 5 15"), "Alice> [#ffffff]You enter the area [[#ffa500]Home", "Alice> [#ffffff]You leave the area [[#ffa500]Home");
			// Bob has no rights on Home, so the move is undone and he stays at the origin.
			enthaelt(welt.tippe("connect Bob", "move 15 5 15"), "Bob> [#ffffff]You can [#ffaaaa]not enter", "Bob stays at 0.0 0.0 0.0");
			// The group default gets Home's rights, and Home then grants Enter.
			welt.tippe("as Alice", "/region group add Home default", "/region flags Home enter true");
			// Home grants Enter to the group but not Fly
			enthaelt(welt.tippe("as Bob", "fly on", "move 15 5 15"), "Bob> [#ffffff]You can [#ffaaaa]not fly [#ffffff]in the area[[#ffa500]Home", "Bob stays at 0.0 0.0 0.0");
			String aus = welt.tippe("fly off", "move 15 5 15");
			enthaelt(aus, "Bob> [#ffffff]You enter the area");
			// Walking in, Bob is let in without being pushed back.
			assertFalse(aus.contains("stays"), aus);
		}
	}

	@Test
	void aFlyingStrangerStaysOutAFlyingMemberIsLetInWithFlyingOffFromHisFourthTryAndADiagonalMoveResetsTheCount() throws Exception {
		config("World", "Fly=true");
		try (Welt welt = new Welt(ordner)) {
			welt.home();
			welt.tippe("connect Bob", "fly on", "move 5 5 15");
			// A stranger is pushed back on each of four tries.
			for (int versuch = 1; versuch <= 4; versuch++) enthaelt(welt.tippe("move 15 5 15"), "Bob stays at 5.0 5.0 15.0");
			welt.tippe("as Alice", "/region group add Home default", "/region flags Home enter true", "as Bob", "move 6 5 16");
			// As a member with flying on, Bob is pushed back on each of his first three tries from
			// 6 5 16.
			for (int versuch = 1; versuch <= 3; versuch++) {
				enthaelt(welt.tippe("move 15 5 16"), "Bob> [#ffffff]You can [#ffaaaa]not fly [#ffffff]in the area", "Bob stays at 6.0 5.0 16.0");
			}
			// This move changes both X and Z from 6 5 16, which resets the count of tries.
			welt.tippe("move 5 5 15");
			for (int versuch = 1; versuch <= 3; versuch++) enthaelt(welt.tippe("move 15 5 15"), "Bob stays at 5.0 5.0 15.0");
			// The fourth try after the reset switches flying off and lets Bob in.
			String aus = welt.tippe("move 15 5 15");
			enthaelt(aus, "not fly", "Bob stops flying");
			assertFalse(aus.contains("stays"), aus);
		}
	}

	@Test
	void flyingInsideAnArea() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			// Bob stands at 15 5 15 before Home exists, so he is already inside when he tries to
			// fly.
			welt.tippe("connect Bob", "move 15 5 15");
			welt.home();
			String aus = welt.tippe("as Bob", "fly on");
			enthaelt(aus, "Bob> [#ffffff]You can [#ffaaaa]not fly");
			assertFalse(aus.contains("Bob flies"), aus);
			// Alice owns Home, so flying there is allowed.
			enthaelt(welt.tippe("as Alice", "move 15 5 15", "fly on"), "Alice flies");
		}
	}

	@Test
	void playerActionsInAnAreaAndInTheWorldArea() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			welt.tippe("connect Bob", "move 15 5 15");
			welt.home();
			welt.tippe("move 15 5 15");
			for (String aktion : AKTIONEN) {
				// Bob is refused in Alice's area for every event, and Alice, the owner, passes
				// each one.
				enthaelt(welt.tippe("as Bob", "event " + aktion), "Bob> [#ffaaaa]//TODo MSG: Verboten", "Bob " + aktion + " was cancelled");
				enthaelt(welt.tippe("as Alice", "event " + aktion), "Alice " + aktion + " went through");
			}
			// the world area, by the World config: Damage true, ChestAccess false
			enthaelt(welt.tippe("connect Carl", "event PlayerDamageEvent", "event PlayerChestAccessEvent"),
					"Carl PlayerDamageEvent went through", "Carl PlayerChestAccessEvent was cancelled");
			// At 30 5 30, outside Home, Alice's chest access goes through, while Carl's was
			// cancelled above.
			enthaelt(welt.tippe("as Alice", "move 30 5 30", "event PlayerChestAccessEvent"), "Alice PlayerChestAccessEvent went through");
		}
	}

	@Test
	void worldEditsInAnArea() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			welt.home();
			welt.tippe("connect Bob");
			for (String aktion : WELT_AKTIONEN) {
				enthaelt(welt.tippe("as Bob", "event " + aktion + " 15 5 15"), "Bob " + aktion + " was cancelled", "Bob> [#ffaaaa]//TODo MSG: Verboten");
				enthaelt(welt.tippe("as Alice", "event " + aktion + " 15 5 15"), "Alice " + aktion + " went through");
			}
		}
	}

	@Test
	void ownersAndGroupMembersAndStrangers() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			welt.home();
			welt.tippe("/region group add Home builder", "/region flags Home placeblock true");
			// Bob, no admin, owns Hut
			welt.tippe("connect Bob", "/region define Hut", "select 50 0 50 60 10 60", "key KEY_RETURN");
			// Bob owns Hut, so he may break blocks there.
			enthaelt(welt.tippe("event PlayerDestroyBlockEvent 55 5 55"), "Bob PlayerDestroyBlockEvent went through");
			// Carl's group builder belongs to Home and not to Hut, so he is refused in Hut.
			enthaelt(welt.tippe("connect Carl group=builder", "event PlayerDestroyBlockEvent 55 5 55"), "Carl PlayerDestroyBlockEvent was cancelled");
			// a member of a group of Home gets what Home grants, and only that
			enthaelt(welt.tippe("event PlayerPlaceBlockEvent 15 5 15", "event PlayerDestroyBlockEvent 15 5 15"),
					"Carl PlayerPlaceBlockEvent went through", "Carl PlayerDestroyBlockEvent was cancelled");
			// Bob's group default is not in Home, so owning another area gives him nothing here.
			enthaelt(welt.tippe("as Bob", "event PlayerPlaceBlockEvent 15 5 15"), "Bob PlayerPlaceBlockEvent was cancelled");
			// a member of a group of Home may set Home's flags
			enthaelt(welt.tippe("as Carl", "/region flags Home destroyblock true", "event PlayerDestroyBlockEvent 15 5 15"),
					"Carl> [#aaffaa]Flags were set", "Carl PlayerDestroyBlockEvent went through");
		}
	}

	@Test
	void worldAsAreaOffRemovesTheWorldAreaAndOutsideEveryAreaEventsStayAsTheyCame() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			// Written before the restart, so the new start reads WorldAsArea=false.
			config("System", "WorldAsArea=false");
			welt.neustart();
			// Without the world area its Areas, Rechte and MSG rows are all gone.
			assertEquals(0, welt.db("SELECT AreaID FROM Areas").size());
			assertEquals(0, welt.db("SELECT RechteID FROM Rechte").size());
			assertEquals(0, welt.db("SELECT msgID FROM MSG").size());
			String aus = welt.tippe("connect Bob", "event PlayerChestAccessEvent", "event PlayerPlaceBlockEvent", "event PlayerStartFlyingEvent");
			enthaelt(aus, "Bob PlayerChestAccessEvent went through", "Bob PlayerPlaceBlockEvent went through", "Bob PlayerStartFlyingEvent went through");
			// No event was refused and no player was told anything.
			assertFalse(aus.contains("Bob>"), aus);
		}
	}

	@Test
	void loggedEventsChangeNothing() throws Exception {
		PrintStream konsole = System.out;
		// Console output is captured only after Home is set up, so the log holds just the lines
		// typed below.
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		try (Welt welt = new Welt(ordner)) {
			welt.tippe("connect Bob", "move 15 5 15");
			welt.home();
			System.setOut(new PrintStream(log, true, "UTF-8"));
			String aus = welt.tippe("as Bob", "say hello", "event PlayerChangeGamemodeEvent", "event PlayerSleepEvent", "event PlayerStopFlyingEvent",
					"event PlayerObjectEvent", "event PlayerElementInteractionEvent", "event PlayerElementHitEvent", "event PlayerChangeObjectStatusEvent");
			enthaelt(aus, "Bob says: hello");
			// Seven events are sent, and each must go through; the say line adds none.
			assertEquals(7, aus.split("went through").length - 1, aus);
			assertFalse(aus.contains("Bob>") || aus.contains("cancelled"), aus);
		} finally {
			// Standard output is restored even if an assertion fails.
			System.setOut(konsole);
		}
		enthaelt(new String(log.toByteArray(), StandardCharsets.UTF_8), "[WorldGard] Chat Spieler[Bob]\thello", "[WorldGard] ChangeGamemode ",
				"[WorldGard] Sleep ", "[WorldGard] StopFlying ", "[WorldGard] Object ", "[WorldGard] ElementInteraction ", "[WorldGard] PlayerElementHit ",
				"[WorldGard] ChangeObjectStatus ", "[WorldGard] Neuer Status: ");
	}

	@Test
	void textsInThePlayersLanguage() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			welt.home();
			// Carl joins with German, so the refusal text comes from the German column.
			enthaelt(welt.tippe("connect Carl lang=de", "move 15 5 15"), "Carl> [#ffffff]Du darfst die Area[[#ffa500]Home");
		}
	}
}
