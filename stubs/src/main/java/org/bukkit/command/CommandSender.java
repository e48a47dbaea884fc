// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.command;

import org.bukkit.Server;

/**
 * Whoever types a command: a player or the console.
 */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);

	String getName();

	Server getServer();
}
