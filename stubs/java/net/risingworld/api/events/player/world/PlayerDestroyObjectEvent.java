package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player destroys an object. */
public class PlayerDestroyObjectEvent extends ObjectPositionEvent {
}
