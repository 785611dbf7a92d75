package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player hits another player. */
public class PlayerHitEvent extends PlayerEvent {
}
