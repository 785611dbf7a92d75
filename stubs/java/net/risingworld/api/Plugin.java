package net.risingworld.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.risingworld.api.database.Database;
import net.risingworld.api.events.Listener;

/** Stand-in (stubs/) for the base class of a plug-in that the game server loads. */
public abstract class Plugin {
	Server server;
	Map<String, String> description = new HashMap<String, String>();
	final List<Database> databases = new ArrayList<Database>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() { return server; }

	public World getWorld() { return server.getWorld(); }

	/** The plug-in's folder. */
	public String getPath() { return server.getPluginPath(); }

	/** A value of the plug-in's plugin.yml, such as "name" or "author". */
	public String getDescription(String key) { return description.get(key); }

	public Plugin getPluginByName(String name) { return server.getPlugin(name); }

	public void registerEventListener(Listener listener) { server.register(listener); }

	public Database getSQLiteConnection(String file) {
		Database database = new Database(file);
		databases.add(database);
		return database;
	}
}
