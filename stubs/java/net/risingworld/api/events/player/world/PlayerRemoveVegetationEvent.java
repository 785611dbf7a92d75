package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player removes a plant; the stand-in world has no plant types, so its type is 0. */
public class PlayerRemoveVegetationEvent extends PlantPositionEvent {
	private short plantTypeID;

	public short getPlantTypeID() { return plantTypeID; }
}
