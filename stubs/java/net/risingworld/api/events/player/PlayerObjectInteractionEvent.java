package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player uses an object (door, bed, lamp...); the stand-in world holds no objects, so they are all 0. */
public class PlayerObjectInteractionEvent extends PlayerEvent {
	private boolean objectSelectable;
	private short objectTypeID;
	private byte objectVariation;
	private byte objectStatus;
	private int objectInfoID;

	public boolean isObjectSelectable() { return objectSelectable; }

	public short getObjectTypeID() { return objectTypeID; }

	public byte getObjectVariation() { return objectVariation; }

	public byte getObjectStatus() { return objectStatus; }

	public int getObjectInfoID() { return objectInfoID; }
}
