package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player digs terrain. */
public class PlayerDestroyTerrainEvent extends BlockPositionEvent {
}
