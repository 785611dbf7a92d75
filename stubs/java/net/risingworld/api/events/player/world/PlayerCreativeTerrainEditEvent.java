package net.risingworld.api.events.player.world;

/** Stand-in (stubs/): a player edits terrain in creative mode. */
public class PlayerCreativeTerrainEditEvent extends BlockPositionEvent {
}
