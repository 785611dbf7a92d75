package net.risingworld.api.events;

/** Stand-in (stubs/) for the game server's event base: an event that a listener may cancel. */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
