package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player removes a construction element. */
public class PlayerRemoveConstructionEvent extends ConstructionPositionEvent {
}
