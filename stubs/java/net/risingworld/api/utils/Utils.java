package net.risingworld.api.utils;

/** Stand-in (stubs/): the world is made of chunks of SIZE blocks on every axis. */
public class Utils {
	public static class ChunkUtils {
		static final int SIZE = 32;

		/** The global block position of a block in a chunk. */
		public static Vector3f getGlobalPosition(Vector3i chunk, Vector3i block) {
			return new Vector3f((float) ((long) chunk.x * SIZE + block.x), (float) ((long) chunk.y * SIZE + block.y), (float) ((long) chunk.z * SIZE + block.z));
		}
	}
}
