package net.risingworld.api.worldelements;

import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Utils;

/** Stand-in (stubs/): the frame of an area, placed at the area's start corner. */
public class WorldArea extends WorldElement {
	private final Area area;

	public WorldArea(Area area) {
		this.area = area;
		this.position = Utils.ChunkUtils.getGlobalPosition(area.getStartChunkPosition(), area.getStartBlockPosition());
	}

	public Area getArea() { return area; }

	public void setFrameVisible(boolean visible) {
	}

	public void setColor(int color) {
	}

	@Override
	public String toString() { return "WorldArea " + area; }
}
