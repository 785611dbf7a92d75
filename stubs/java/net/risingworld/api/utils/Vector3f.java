/*
 * Holds a mutable world position as three floats.
 */
package net.risingworld.api.utils;

/** Stand-in (stubs/): a position in the world. */
public class Vector3f {
	public float x;
	public float y;
	public float z;

	public Vector3f(float x, float y, float z) {
		set(x, y, z);
	}

	public Vector3f set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public float getX() { return x; }

	public float getY() { return y; }

	public float getZ() { return z; }

	@Override
	public String toString() { return x + " " + y + " " + z; }
}
