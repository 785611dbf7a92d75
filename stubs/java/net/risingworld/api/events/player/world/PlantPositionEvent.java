package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.utils.Vector3f;

/** Stand-in (stubs/): a world edit on a plant at a position. */
public abstract class PlantPositionEvent extends PlayerEvent {
	public Vector3f getPlantPosition() { return position; }
}
