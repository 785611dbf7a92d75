package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player starts flying. */
public class PlayerStartFlyingEvent extends PlayerEvent {
}
