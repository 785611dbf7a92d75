package net.risingworld.api.gui;

/** Stand-in (stubs/): a window that a plug-in paints on; the stand-in draws nothing. */
public class GuiPaintable extends GuiElement {
	public GuiPaintable(float x, float y, boolean relativePosition, float width, float height, boolean relativeSize, int paintableWidth, int paintableHeight) {
	}

	public void drawRectangle(int x, int y, int width, int height, int color) {
	}
}
