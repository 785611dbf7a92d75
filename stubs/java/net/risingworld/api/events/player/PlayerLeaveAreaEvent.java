package net.risingworld.api.events.player;

import net.risingworld.api.utils.Area;

/** Stand-in (stubs/): a player walks out of a server area; a cancelled one keeps the player where it was. */
public class PlayerLeaveAreaEvent extends PlayerEvent {
	private final Area area;

	public PlayerLeaveAreaEvent(Area area) { this.area = area; }

	public Area getArea() { return area; }
}
