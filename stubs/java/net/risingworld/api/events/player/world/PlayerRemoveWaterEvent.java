package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player removes water. */
public class PlayerRemoveWaterEvent extends BlockPositionEvent {
}
