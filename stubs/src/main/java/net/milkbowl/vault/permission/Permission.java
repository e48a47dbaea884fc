// Stand-in for Vault's permission service: only the member the plug-ins call. Not the real Vault.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

/**
 * Answers permission checks from the player's own permissions.
 */
public class Permission {
	public boolean has(Player player, String permission) {
		return player.hasPermission(permission);
	}
}
