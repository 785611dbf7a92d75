package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player plants a plant. */
public class PlayerPlaceVegetationEvent extends PlantPositionEvent {
}
