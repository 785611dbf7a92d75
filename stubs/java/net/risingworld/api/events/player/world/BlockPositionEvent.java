package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;

/** Stand-in (stubs/): a world edit at a block. */
public abstract class BlockPositionEvent extends PlayerEvent {
	public int getBlockPositionX() { return (int) Math.floor(position.x); }

	public int getBlockPositionY() { return (int) Math.floor(position.y); }

	public int getBlockPositionZ() { return (int) Math.floor(position.z); }
}
