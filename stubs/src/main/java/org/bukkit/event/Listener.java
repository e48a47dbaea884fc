// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.event;

/**
 * A class whose @EventHandler methods receive events.
 */
public interface Listener {
}
