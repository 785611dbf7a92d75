/*
 * Holds the block a player leaves and the block it enters, both fixed when built.
 */
package net.risingworld.api.events.player;

import net.risingworld.api.utils.Vector3i;

/** Stand-in (stubs/): a player walks from one block to another. */
public class PlayerChangeBlockPositionEvent extends PlayerEvent {
	private final Vector3i oldBlockPosition;
	private final Vector3i newBlockPosition;

	public PlayerChangeBlockPositionEvent(Vector3i oldBlockPosition, Vector3i newBlockPosition) {
		this.oldBlockPosition = oldBlockPosition;
		this.newBlockPosition = newBlockPosition;
	}

	public Vector3i getOldBlockPosition() { return oldBlockPosition; }

	public Vector3i getNewBlockPosition() { return newBlockPosition; }
}
