// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.command;

/**
 * Runs a command; returning false shows the command's usage line.
 */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
