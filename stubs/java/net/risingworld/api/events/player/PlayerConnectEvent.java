package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player joins; a cancelled join is refused with the disconnect reason. */
public class PlayerConnectEvent extends PlayerEvent {
	private String disconnectReason;

	public void setDisconnectReason(String reason) { this.disconnectReason = reason; }

	public String getDisconnectReason() { return disconnectReason; }
}
