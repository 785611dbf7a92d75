package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player destroys a construction element. */
public class PlayerDestroyConstructionEvent extends ConstructionPositionEvent {
}
