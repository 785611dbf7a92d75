package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.utils.Vector3f;

/** Stand-in (stubs/): a world edit on an object at a position. */
public abstract class ObjectPositionEvent extends PlayerEvent {
	public Vector3f getObjectPosition() { return position; }
}
