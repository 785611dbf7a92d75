package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player types a chat command, such as "/region help". */
public class PlayerCommandEvent extends PlayerEvent {
	private final String command;

	public PlayerCommandEvent(String command) { this.command = command; }

	public String getCommand() { return command; }
}
