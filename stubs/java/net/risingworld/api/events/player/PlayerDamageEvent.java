package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player takes damage. */
public class PlayerDamageEvent extends PlayerEvent {
}
