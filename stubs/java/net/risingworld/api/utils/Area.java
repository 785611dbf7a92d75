package net.risingworld.api.utils;

/**
 * Stand-in (stubs/): a box of blocks between two corners, kept as chunk and block positions. Each area gets
 * a unique id when it is made, from 1 up at each server start.
 */
public class Area {
	private static int nextID = 1;

	private final int id = nextID++;
	private Vector3i startChunk, startBlock, endChunk, endBlock;

	public Area(Vector3f start, Vector3f end) {
		startChunk = chunk(start);
		startBlock = block(start);
		endChunk = chunk(end);
		endBlock = block(end);
	}

	private static int floor(float v) { return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.floor(v))); }

	private static Vector3i chunk(Vector3f v) {
		int s = Utils.ChunkUtils.SIZE;
		return new Vector3i(Math.floorDiv(floor(v.x), s), Math.floorDiv(floor(v.y), s), Math.floorDiv(floor(v.z), s));
	}

	private static Vector3i block(Vector3f v) {
		int s = Utils.ChunkUtils.SIZE;
		return new Vector3i(Math.floorMod(floor(v.x), s), Math.floorMod(floor(v.y), s), Math.floorMod(floor(v.z), s));
	}

	public int getID() { return id; }

	/** Stand-in only: a server that starts anew hands out ids from 1 again. */
	public static void restartIDs() { nextID = 1; }

	/** Swaps the corners' coordinates where needed, so that start is the lower corner on every axis. */
	public void rearrange() {
		Vector3f a = Utils.ChunkUtils.getGlobalPosition(startChunk, startBlock);
		Vector3f b = Utils.ChunkUtils.getGlobalPosition(endChunk, endBlock);
		Vector3f lo = new Vector3f(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
		Vector3f hi = new Vector3f(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
		startChunk = chunk(lo);
		startBlock = block(lo);
		endChunk = chunk(hi);
		endBlock = block(hi);
	}

	public Vector3i getStartChunkPosition() { return copy(startChunk); }

	public Vector3i getStartBlockPosition() { return copy(startBlock); }

	public Vector3i getEndChunkPosition() { return copy(endChunk); }

	public Vector3i getEndBlockPosition() { return copy(endBlock); }

	private static Vector3i copy(Vector3i v) { return new Vector3i(v.x, v.y, v.z); }

	@Override
	public String toString() {
		return "#" + id + " [" + Utils.ChunkUtils.getGlobalPosition(startChunk, startBlock) + " .. " + Utils.ChunkUtils.getGlobalPosition(endChunk, endBlock) + "]";
	}
}
