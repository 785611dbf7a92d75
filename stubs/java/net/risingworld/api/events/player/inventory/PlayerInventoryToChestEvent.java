package net.risingworld.api.events.player.inventory;

import net.risingworld.api.events.player.PlayerEvent;

/** Stand-in (stubs/): a player puts an item into a chest. */
public class PlayerInventoryToChestEvent extends PlayerEvent {
}
