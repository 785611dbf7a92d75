package net.risingworld.api.gui;

/** Stand-in (stubs/): a text on a player's screen. */
public class GuiLabel extends GuiElement {
	private String text = "";

	/**
	 * Position, font, size and pivot are ignored here; the game applies them.
	 */
	public GuiLabel(float x, float y, boolean relativePosition) {
	}

	public void setText(String text) { this.text = text; }

	public void setFont(Font font) {
	}

	public void setFontSize(int size) {
	}

	public void setPivot(PivotPosition pivot) {
	}

	@Override
	protected String describe() { return "GuiLabel \"" + text.replace("\n", "\\n") + "\""; }
}
