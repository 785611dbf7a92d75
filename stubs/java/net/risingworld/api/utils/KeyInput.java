package net.risingworld.api.utils;

/** Stand-in (stubs/): the key codes that the plug-in's settings name. */
public final class KeyInput {
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_RETURN = 28;
	public static final int KEY_B = 48;

	private KeyInput() {
	}
}
