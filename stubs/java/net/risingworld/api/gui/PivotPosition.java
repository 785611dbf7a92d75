package net.risingworld.api.gui;

/** Stand-in (stubs/): the point of an element that its position refers to. */
public enum PivotPosition {
	BottomLeft
}
