// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit;

/**
 * The effects the plug-ins play on a bounce.
 */
public enum Effect {
	STEP_SOUND, MOBSPAWNER_FLAMES, SMOKE, POTION_BREAK, ENDER_SIGNAL, BLAZE_SHOOT
}
