package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player goes to sleep. */
public class PlayerSleepEvent extends PlayerEvent {
}
