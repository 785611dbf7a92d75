package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player stops flying. */
public class PlayerStopFlyingEvent extends PlayerEvent {
}
