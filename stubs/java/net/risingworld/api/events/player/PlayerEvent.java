package net.risingworld.api.events.player;

import net.risingworld.api.events.Event;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

/** Stand-in (stubs/): an event that a player causes, at a position in the world. */
public abstract class PlayerEvent extends Event {
	protected Player player;
	protected Vector3f position;

	public Player getPlayer() { return player; }

	/** Stand-in only: the host sets who acts and where. */
	public PlayerEvent by(Player player, Vector3f position) {
		this.player = player;
		this.position = position;
		return this;
	}
}
