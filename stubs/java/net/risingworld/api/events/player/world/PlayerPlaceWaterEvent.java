package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places water. */
public class PlayerPlaceWaterEvent extends BlockPositionEvent {
}
