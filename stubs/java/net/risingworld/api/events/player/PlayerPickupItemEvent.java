package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player picks up an item. */
public class PlayerPickupItemEvent extends PlayerEvent {
}
