package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.utils.Vector3f;

/** Stand-in (stubs/): a blueprint made or placed at a position. */
public abstract class BlueprintPositionEvent extends PlayerEvent {
	public Vector3f getPosition() { return position; }
}
