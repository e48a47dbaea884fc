// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.event;

/**
 * The order in which handlers get an event, first to last.
 */
public enum EventPriority {
	LOW, NORMAL
}
