package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player's gamemode changes. */
public class PlayerChangeGamemodeEvent extends PlayerEvent {
}
