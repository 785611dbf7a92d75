package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places a plant in creative mode. */
public class PlayerCreativePlaceVegetationEvent extends PlantPositionEvent {
}
