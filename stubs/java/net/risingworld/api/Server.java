package net.risingworld.api;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.chaoswg.SprachAPI;
import net.risingworld.api.database.Database;
import net.risingworld.api.events.Event;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerChangeBlockPositionEvent;
import net.risingworld.api.events.player.PlayerChatEvent;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerConnectEvent;
import net.risingworld.api.events.player.PlayerEnterAreaEvent;
import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.events.player.PlayerKeyEvent;
import net.risingworld.api.events.player.PlayerLeaveAreaEvent;
import net.risingworld.api.events.player.PlayerStartFlyingEvent;
import net.risingworld.api.events.player.PlayerStopFlyingEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Utils;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.utils.Vector3i;

/**
 * Stand-in (stubs/) for the game server, doing the host's part and no more: it loads the plug-in that the
 * plugin.yml on the class path names, holds the installed plug-ins, the players, the server areas and the
 * permission groups, calls the listeners' @EventMethod methods by the event's type in the order they were
 * registered, and prints what the players get. The console (standin.Console) drives it line by line.
 */
public class Server {
	private final String pluginPath;
	private final List<String> permissionGroups;
	private final PrintStream out;
	private final World world = new World("Main");
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Player> players = new ArrayList<Player>();
	private final List<Area> areas = new ArrayList<Area>();

	public Server(String pluginPath, List<String> permissionGroups, PrintStream out) {
		this.pluginPath = pluginPath;
		this.permissionGroups = permissionGroups;
		this.out = out;
	}

	/** Installs the SprachAPI stand-in unless it is left out, then loads and enables the plug-in. */
	public void start(boolean withSprachAPI) throws Exception {
		Area.restartIDs();
		if (withSprachAPI) install(new SprachAPI(), new HashMap<String, String>(), "SprachAPI");
		Map<String, String> yml = new HashMap<String, String>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(Server.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null; ) {
				int colon = line.indexOf(':');
				if (colon > 0) yml.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
		}
		Plugin plugin = (Plugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		install(plugin, yml, yml.get("name"));
		plugin.onEnable();
	}

	private void install(Plugin plugin, Map<String, String> description, String name) {
		plugin.server = this;
		plugin.description = description;
		plugins.put(name, plugin);
	}

	/** Disables every plug-in and closes their databases. */
	public void stop() throws SQLException {
		for (Plugin plugin : plugins.values()) {
			plugin.onDisable();
			for (Database database : plugin.databases) database.close();
		}
	}

	String getPluginPath() { return pluginPath; }

	Plugin getPlugin(String name) { return plugins.get(name); }

	void register(Listener listener) { listeners.add(listener); }

	public World getWorld() { return world; }

	public void addArea(Area area) { areas.add(area); }

	public Collection<Area> getAllAreas() { return new ArrayList<Area>(areas); }

	public Collection<Player> getAllPlayers() { return new ArrayList<Player>(players); }

	public List<String> getAllPermissionGroups() { return new ArrayList<String>(permissionGroups); }

	public void print(String line) {
		out.println(line);
		out.flush();
	}

	/** Calls every listener method that takes this event; true if the event ends cancelled. */
	public boolean dispatch(Event event) {
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			for (Method method : listener.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				if (!method.isAnnotationPresent(EventMethod.class) || types.length != 1 || !types[0].isInstance(event)) continue;
				try {
					method.invoke(listener, event);
				} catch (InvocationTargetException e) {
					print("plug-in error: " + listener.getClass().getSimpleName() + "." + method.getName() + " on " + event.getClass().getSimpleName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCancelled();
	}

	private boolean fire(PlayerEvent event, Player player, Vector3f position) {
		return dispatch(event.by(player, position));
	}

	/** A player joins, and is dropped again if the join is cancelled; a name that is online joins anew. */
	public Player connect(String name, boolean admin, String group, String language) {
		if (!permissionGroups.contains(group)) {
			print(group + " is no permission group of this server: " + permissionGroups);
			return null;
		}
		for (Player online : getAllPlayers()) if (online.getName().equals(name)) players.remove(online);
		Player player = new Player(this, name, admin, group, language);
		players.add(player);
		PlayerConnectEvent event = new PlayerConnectEvent();
		if (fire(event, player, player.getPosition())) {
			players.remove(player);
			print(name + " was refused: " + event.getDisconnectReason());
			return null;
		}
		print(name + " joined");
		return player;
	}

	public void command(Player player, String command) {
		fire(new PlayerCommandEvent(command), player, player.getPosition());
	}

	public void chat(Player player, String message) {
		if (!fire(new PlayerChatEvent(message), player, player.getPosition())) print(player.getName() + " says: " + message);
	}

	public void select(Player player, Vector3f corner1, Vector3f corner2) {
		Area area = new Area(corner1, corner2);
		player.report(player.markArea(area) ? "marks area " + area : "has no area selection tool in hand");
	}

	public void key(Player player, int keyCode) {
		if (player.listensFor(keyCode)) fire(new PlayerKeyEvent(keyCode, true), player, player.getPosition());
		else player.report("presses a key that nothing listens for");
	}

	public void fly(Player player, boolean on) {
		PlayerEvent event = on ? new PlayerStartFlyingEvent() : new PlayerStopFlyingEvent();
		if (!fire(event, player, player.getPosition())) player.setFlying(on);
	}

	/** Walks there, firing the block change, then a leave or enter event for each area left or entered. */
	public void move(Player player, Vector3f to) {
		Vector3f from = player.getPosition();
		fire(new PlayerChangeBlockPositionEvent(block(from), block(to)), player, to);
		boolean stay = false;
		for (Area area : getAllAreas()) {
			if (inside(area, from) && !inside(area, to)) stay |= fire(new PlayerLeaveAreaEvent(area), player, from);
		}
		for (Area area : getAllAreas()) {
			if (!inside(area, from) && inside(area, to)) stay |= fire(new PlayerEnterAreaEvent(area), player, from);
		}
		if (stay) player.report("stays at " + from);
		else player.setPosition(to);
	}

	/** Fires a player event by its simple class name, such as PlayerPlaceBlockEvent, at a position. */
	public void event(Player player, String name, Vector3f position) {
		for (String pack : new String[] { "", "world.", "inventory." }) {
			try {
				Object event = Class.forName("net.risingworld.api.events.player." + pack + name).getDeclaredConstructor().newInstance();
				if (!(event instanceof PlayerEvent)) break;
				player.report(name + (fire((PlayerEvent) event, player, position) ? " was cancelled" : " went through"));
				return;
			} catch (ReflectiveOperationException e) {
				// not in this package, or it needs more than a position
			}
		}
		print("no player event that the console can fire: " + name);
	}

	private static Vector3i block(Vector3f v) {
		return new Vector3i((int) Math.floor(v.x), (int) Math.floor(v.y), (int) Math.floor(v.z));
	}

	private static boolean inside(Area area, Vector3f position) {
		Vector3f a = Utils.ChunkUtils.getGlobalPosition(area.getStartChunkPosition(), area.getStartBlockPosition());
		Vector3f b = Utils.ChunkUtils.getGlobalPosition(area.getEndChunkPosition(), area.getEndBlockPosition());
		Vector3i p = block(position);
		return Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x) && Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y)
				&& Math.min(a.z, b.z) <= p.z && p.z <= Math.max(a.z, b.z);
	}
}
