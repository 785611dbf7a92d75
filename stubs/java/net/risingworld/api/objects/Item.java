package net.risingworld.api.objects;

/** Stand-in (stubs/): an item; the stand-in world has no item types, so its values are 0. */
public class Item {
	private short typeID;
	private int variation;
	private int status;

	public short getTypeID() { return typeID; }

	public int getVariation() { return variation; }

	public int getStatus() { return status; }
}
