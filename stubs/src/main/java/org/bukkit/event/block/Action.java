// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.event.block;

/**
 * How a player interacted.
 */
public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
