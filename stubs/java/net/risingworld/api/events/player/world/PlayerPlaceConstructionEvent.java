package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places a construction element. */
public class PlayerPlaceConstructionEvent extends ConstructionPositionEvent {
}
