package net.risingworld.api.events.player.inventory;

import net.risingworld.api.events.player.PlayerEvent;

/** Stand-in (stubs/): a player throws an item out of a chest. */
public class PlayerChestDropEvent extends PlayerEvent {
}
