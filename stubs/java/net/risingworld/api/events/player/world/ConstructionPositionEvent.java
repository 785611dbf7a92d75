package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.utils.Vector3f;

/** Stand-in (stubs/): a world edit on a construction element at a position. */
public abstract class ConstructionPositionEvent extends PlayerEvent {
	public Vector3f getConstructionPosition() { return position; }
}
