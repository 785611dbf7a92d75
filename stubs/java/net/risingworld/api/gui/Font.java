package net.risingworld.api.gui;

/** Stand-in (stubs/): the fonts a text can be drawn in. */
public enum Font {
	Default, Default_Bold
}
