/*
 * Only the text is stored; unlike in the game, the styling setters are ignored.
 */
package net.risingworld.api.worldelements;

import net.risingworld.api.gui.Font;

/** Stand-in (stubs/): a text placed in the world. */
public class World3DText extends WorldElement {
	private String text;

	public World3DText(String text) { this.text = text; }

	public void setText(String text) { this.text = text; }

	public void setFontsize(int size) {
	}

	public void setFont(Font font) {
	}

	public void setFontColor(int color) {
	}

	public void setBackgroundColor(int color) {
	}

	public void setBillboard(boolean billboard) {
	}

	@Override
	public String toString() { return "World3DText \"" + text.replace("\n", "\\n") + "\""; }
}
