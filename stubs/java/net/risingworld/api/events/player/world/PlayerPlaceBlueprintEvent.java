package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player places a blueprint. */
public class PlayerPlaceBlueprintEvent extends BlueprintPositionEvent {
}
