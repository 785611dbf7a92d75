package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player interacts with a world element. */
public class PlayerElementInteractionEvent extends PlayerEvent {
}
