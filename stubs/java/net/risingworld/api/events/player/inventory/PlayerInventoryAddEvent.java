package net.risingworld.api.events.player.inventory;

import net.risingworld.api.events.player.PlayerEvent;
import net.risingworld.api.objects.Item;

/** Stand-in (stubs/): an item goes into a player's inventory. */
public class PlayerInventoryAddEvent extends PlayerEvent {
	/** Where the item came from. */
	public enum Origin { Pickup }

	private final Item item = new Item();
	private final Origin origin = Origin.Pickup;

	public Item getItem() { return item; }

	public Origin getOrigin() { return origin; }
}
