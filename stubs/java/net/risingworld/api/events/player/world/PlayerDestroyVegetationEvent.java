package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player destroys a plant. */
public class PlayerDestroyVegetationEvent extends PlantPositionEvent {
}
