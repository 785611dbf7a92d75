package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player destroys a block. */
public class PlayerDestroyBlockEvent extends BlockPositionEvent {
}
