package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player removes grass. */
public class PlayerRemoveGrassEvent extends BlockPositionEvent {
}
