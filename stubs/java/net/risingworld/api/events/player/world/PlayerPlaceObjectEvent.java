package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places an object. */
public class PlayerPlaceObjectEvent extends ObjectPositionEvent {
}
