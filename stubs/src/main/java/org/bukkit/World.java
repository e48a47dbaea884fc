// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

/**
 * A world that keeps a block type per whole-number position; every other position holds air.
 */
public class World {
	private final String name;
	private final Map<List<Integer>, Material> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	/** The block that holds the location, its coordinates rounded down. */
	public Block getBlockAt(Location location) {
		return getBlockAt((int) Math.floor(location.getX()), (int) Math.floor(location.getY()),
				(int) Math.floor(location.getZ()));
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(List.of(x, y, z), Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(List.of(x, y, z), type);
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.getServer().print("[effect] " + effect + " at " + location + " data " + data);
	}
}
