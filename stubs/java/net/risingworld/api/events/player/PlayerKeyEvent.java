package net.risingworld.api.events.player;

/** Stand-in (stubs/): a player presses or releases a key that the plug-in listens for. */
public class PlayerKeyEvent extends PlayerEvent {
	private final int keyCode;
	private final boolean pressed;

	public PlayerKeyEvent(int keyCode, boolean pressed) {
		this.keyCode = keyCode;
		this.pressed = pressed;
	}

	public int getKeyCode() { return keyCode; }

	public boolean isPressed() { return pressed; }
}
