package net.risingworld.api.events.player.inventory;

import net.risingworld.api.events.player.PlayerEvent;

/** Stand-in (stubs/): a player takes an item from a chest. */
public class PlayerChestToInventoryEvent extends PlayerEvent {
}
