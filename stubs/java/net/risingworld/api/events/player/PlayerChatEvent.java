package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player writes in the chat. */
public class PlayerChatEvent extends PlayerEvent {
	private final String message;

	public PlayerChatEvent(String message) { this.message = message; }

	public String getChatMessage() { return message; }
}
