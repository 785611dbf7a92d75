package net.risingworld.api.events.player.world;

import net.risingworld.api.events.player.PlayerEvent;

/** Stand-in (stubs/): a player acts on an object. */
public class PlayerObjectEvent extends PlayerEvent {
}
