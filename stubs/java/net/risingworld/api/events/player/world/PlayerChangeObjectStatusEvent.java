package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;

/** Stand-in (stubs/): a player switches an object to another status (a door opens...). */
public class PlayerChangeObjectStatusEvent extends PlayerEvent {
	private byte newObjectStatus;

	public byte getNewObjectStatus() { return newObjectStatus; }
}
