package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player makes a blueprint. */
public class PlayerCreateBlueprintEvent extends BlueprintPositionEvent {
}
