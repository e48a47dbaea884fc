// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.entity;

/**
 * Anything in a world that can be hurt.
 */
public interface Entity {
}
