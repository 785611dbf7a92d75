package net.risingworld.api;

/** Stand-in (stubs/) for the game world; only its name is kept. */
public class World {
	private final String name;

	World(String name) { this.name = name; }

	public String getName() { return name; }
}
