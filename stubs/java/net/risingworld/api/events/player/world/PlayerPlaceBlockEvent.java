package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places a block. */
public class PlayerPlaceBlockEvent extends BlockPositionEvent {
}
