package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player crafts an item. */
public class PlayerCraftItemEvent extends PlayerEvent {
}
