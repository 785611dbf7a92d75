package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player removes an object. */
public class PlayerRemoveObjectEvent extends ObjectPositionEvent {
}
