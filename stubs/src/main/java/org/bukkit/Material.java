// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit;

/**
 * Block and item types with their legacy numeric ids.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), SPONGE(19), GOLD_BLOCK(41), IRON_BLOCK(42), STONE_PLATE(70),
	ENDER_STONE(121), QUARTZ_BLOCK(155), REDSTONE(331), BLAZE_ROD(369);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
