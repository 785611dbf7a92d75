package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places terrain. */
public class PlayerPlaceTerrainEvent extends BlockPositionEvent {
}
