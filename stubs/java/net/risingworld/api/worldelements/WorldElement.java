/*
 * Keeps a copied position; unlike in the game, the visibility setters do nothing.
 */
package net.risingworld.api.worldelements;

import net.risingworld.api.utils.Vector3f;

/** Stand-in (stubs/) for an element placed in the world; nothing is drawn. */
public abstract class WorldElement {
	private static int nextID = 1;

	private final int id = nextID++;
	protected Vector3f position = new Vector3f(0, 0, 0);

	public int getID() { return id; }

	public Vector3f getPosition() { return new Vector3f(position.x, position.y, position.z); }

	public void setPosition(Vector3f position) { this.position = new Vector3f(position.x, position.y, position.z); }

	public void setAlwaysVisible(boolean alwaysVisible) {
	}

	public void setVisibleRange(float range) {
	}
}
