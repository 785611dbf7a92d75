package net.risingworld.api.gui;

import java.util.ArrayList;
import java.util.List;

import net.risingworld.api.objects.Player;

/**
 * Stand-in (stubs/) for an element of a player's screen. Nothing is drawn: the stand-in server prints a line
 * when the element is added for a player, shown or hidden.
 */
public abstract class GuiElement {
	private final List<Player> players = new ArrayList<Player>();
	private final List<GuiElement> children = new ArrayList<GuiElement>();

	public void setVisible(boolean visible) {
		for (Player player : players) player.report((visible ? "shows " : "hides ") + this);
	}

	public void addChild(GuiElement child) { children.add(child); }

	/** Stand-in only: the element, with its children, now belongs to this player's screen. */
	public void addTo(Player player) {
		players.add(player);
		for (GuiElement child : children) child.addTo(player);
	}

	protected String describe() { return getClass().getSimpleName(); }

	@Override
	public String toString() {
		return describe() + (children.isEmpty() ? "" : " " + children);
	}
}
