package de.melririo;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.risingworld.api.Server;
import standin.Console;

/** The stand-in server with the plug-in in a test folder, driven by console lines as a player types them. */
final class Welt implements AutoCloseable {
	private final Path ordner;
	private final ByteArrayOutputStream puffer = new ByteArrayOutputStream();
	private Server server;
	private Console console;

	Welt(Path ordner, boolean sprachAPI) throws Exception {
		this.ordner = ordner;
		start(sprachAPI);
	}

	Welt(Path ordner) throws Exception {
		this(ordner, true);
	}

	private void start(boolean sprachAPI) throws Exception {
		server = new Server(ordner.toString(), Arrays.asList("admin", "default", "builder"), new PrintStream(puffer, true, "UTF-8"));
		server.start(sprachAPI);
		console = new Console(server);
	}

	void neustart() throws Exception {
		server.stop();
		start(true);
	}

	/** Carries out the lines and returns what they printed; a listener that throws fails the test. */
	String tippe(String... zeilen) {
		puffer.reset();
		for (String zeile : zeilen) console.handle(zeile);
		String aus = new String(puffer.toByteArray(), StandardCharsets.UTF_8);
		assertFalse(aus.contains("plug-in error: "), aus);
		return aus;
	}

	/** Alice, an admin, defines Home at 10 0 10 to 20 10 20. */
	String home() {
		return tippe("connect Alice admin", "/region define Home house", "select 10 0 10 20 10 20", "key KEY_RETURN");
	}

	Path datei(String name) {
		return ordner.resolve(name);
	}

	/** The first column of each row the query gives, read from the plug-in's database file. */
	List<String> db(String sql) throws SQLException {
		List<String> werte = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + datei("database/WorldGard-Main.db"));
				Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql)) {
			while (r.next()) werte.add(r.getString(1));
		}
		return werte;
	}

	@Override
	public void close() throws Exception {
		server.stop();
	}
}
