// Stand-in for Vault's permission service: only the member the plug-ins call. Not the real Vault.
package net.milkbowl.vault.permission;

import org.bukkit.command.CommandSender;

/**
 * Answers permission checks from the sender's own permissions: a player's, or the console's, which has all.
 */
public class Permission {
	public boolean has(CommandSender sender, String permission) {
		return sender.hasPermission(permission);
	}
}
