/*
 * Checks the first start: the tables, the world area row with srvID 0, its flags from the World
 * config, and the three config files. Also checks that an edited config is read at restart with a
 * missing entry falling back to its default. Finally, checks that every join is refused when
 * SprachAPI is not there.
 */
package de.melririo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@TempDir
	Path ordner;

	@Test
	void startMakesTablesWorldAreaAndConfigs() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			assertTrue(welt.db("SELECT name FROM sqlite_master WHERE type='table'").containsAll(Arrays.asList("Areas", "Rechte", "GroupList", "MSG", "VisibleArea")));
			// The world area is the row with srvID 0.
			assertEquals(Arrays.asList("World"), welt.db("SELECT AreaName FROM Areas WHERE srvID = 0"));
			// World config: Enter true, ChestAccess false, Damage true; Chat "1" is no "true"
			assertEquals(Arrays.asList("-1|0|-1|0"), welt.db("SELECT Enter || '|' || ChestAccess || '|' || Damage || '|' || Chat FROM Rechte, Areas WHERE rAreaID = AreaID AND srvID = 0"));
			// The first start writes all three config files into the plugin folder.
			for (String name : new String[] { "System", "Color", "World" }) assertTrue(Files.exists(welt.datei(name + ".properties")));
			assertTrue(welt.tippe("connect Alice admin").contains("Alice joined"));
		}
	}

	@Test
	void restartReadsEditedConfigAndDefaultsWhatIsMissing() throws Exception {
		try (Welt welt = new Welt(ordner)) {
			Path system = welt.datei("System.properties");
			List<String> zeilen = Files.readAllLines(system, StandardCharsets.UTF_8);
			// Moves the select key to B, as a person would edit the file.
			zeilen.replaceAll(z -> z.startsWith("KEY_AreaSelect=") ? "KEY_AreaSelect=KEY_B" : z);
			// With the cancel key's line removed, its default ESCAPE applies again.
			zeilen.removeIf(z -> z.startsWith("KEY_AreaCancle="));
			Files.write(system, zeilen, StandardCharsets.UTF_8);
			welt.neustart();
			// The restart reuses the world area instead of adding a second row.
			assertEquals(1, welt.db("SELECT AreaID FROM Areas WHERE srvID = 0").size());
			String aus = welt.tippe("connect Alice admin");
			assertTrue(aus.contains("Confirm with [B]") && aus.contains("Cancel with [ESCAPE]"), aus);
		}
	}

	@Test
	void withoutSprachAPIEveryJoinIsRefused() throws Exception {
		// false starts the server without SprachAPI.
		try (Welt welt = new Welt(ordner, false)) {
			String admin = welt.tippe("connect Alice admin");
			// An admin is told why the join is refused.
			assertTrue(admin.contains("Alice was refused: WorldGard will not run because SprachAPI"), admin);
			String spieler = welt.tippe("connect Bob");
			assertTrue(spieler.contains("Bob was refused: You can not enter the server for security reasons!"), spieler);
			// A normal player gets only a general reason that does not name SprachAPI.
			assertFalse(spieler.contains("SprachAPI"));
		}
	}
}
