package net.risingworld.api.events.player;

import net.risingworld.api.utils.Area;

/** Stand-in (stubs/): a player walks into a server area; a cancelled one keeps the player where it was. */
public class PlayerEnterAreaEvent extends PlayerEvent {
	private final Area area;

	public PlayerEnterAreaEvent(Area area) { this.area = area; }

	public Area getArea() { return area; }
}
