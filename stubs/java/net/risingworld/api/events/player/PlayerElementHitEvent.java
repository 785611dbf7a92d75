package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player hits a world element. */
public class PlayerElementHitEvent extends PlayerEvent {
}
