package net.risingworld.api.objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.risingworld.api.Server;
import net.risingworld.api.gui.GuiElement;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.worldelements.WorldElement;

/**
 * Stand-in (stubs/) for a connected player. What the player gets (texts, world and screen elements) is
 * printed by the stand-in server. The UID comes from the name, so it stays the same when the name joins
 * again, also after a restart.
 */
public class Player {
	private final Server server;
	private final String name;
	private final boolean admin;
	private final String permissionGroup;
	private final String language;
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	private final Set<Integer> keys = new HashSet<Integer>();
	private Vector3f position = new Vector3f(0, 0, 0);
	private boolean flying;
	private boolean listenForKeyInput;
	private boolean areaSelectionTool;
	private Area selection;

	public Player(Server server, String name, boolean admin, String permissionGroup, String language) {
		this.server = server;
		this.name = name;
		this.admin = admin;
		this.permissionGroup = permissionGroup;
		this.language = language;
	}

	public String getName() { return name; }

	public long getUID() { return name.hashCode() & 0x7fffffffL; }

	public boolean isAdmin() { return admin; }

	public String getPermissionGroup() { return permissionGroup; }

	/** Stand-in only: the language code the player plays in, e.g. "en" or "de". */
	public String getLanguage() { return language; }

	public Vector3f getPosition() { return new Vector3f(position.x, position.y, position.z); }

	/** Stand-in only: the server moves the player. */
	public void setPosition(Vector3f position) { this.position = position; }

	public void setAttribute(String key, Object value) { attributes.put(key, value); }

	public Object getAttribute(String key) { return attributes.get(key); }

	public void sendTextMessage(String text) { server.print(name + "> " + text); }

	/** Stand-in only: prints a line about this player. */
	public void report(String what) { server.print(name + " " + what); }

	public void addWorldElement(WorldElement element) { report("+ " + element); }

	public void removeWorldElement(WorldElement element) { report("- " + element); }

	public void addGuiElement(GuiElement element) {
		element.addTo(this);
		report("+ " + element);
	}

	public boolean isFlying() { return flying; }

	public void setFlying(boolean flying) {
		if (this.flying != flying) report(flying ? "flies" : "stops flying");
		this.flying = flying;
	}

	public void setListenForKeyInput(boolean listen) { this.listenForKeyInput = listen; }

	public void registerKeys(int[] keyCodes) { for (int k : keyCodes) keys.add(k); }

	public void unregisterKeys(int[] keyCodes) { for (int k : keyCodes) keys.remove(k); }

	/** Stand-in only: whether a key event for this key reaches the plug-in. */
	public boolean listensFor(int keyCode) { return listenForKeyInput && keys.contains(keyCode); }

	public void enableAreaSelectionTool() { areaSelectionTool = true; }

	public void disableAreaSelectionTool() {
		areaSelectionTool = false;
		selection = null;
	}

	/** Stand-in only: marks an area with the selection tool; false while the tool is not in hand. */
	public boolean markArea(Area area) {
		if (areaSelectionTool) selection = area;
		return areaSelectionTool;
	}

	/** Hands the callback the area last marked with the selection tool, or null. */
	public void getAreaSelectionData(Consumer<Object> callback) { callback.accept(selection); }
}
