package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places grass. */
public class PlayerPlaceGrassEvent extends BlockPositionEvent {
}
