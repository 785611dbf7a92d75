package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player opens a chest. */
public class PlayerChestAccessEvent extends PlayerEvent {
}
