package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places a block in creative mode. */
public class PlayerCreativePlaceBlockEvent extends BlockPositionEvent {
}
