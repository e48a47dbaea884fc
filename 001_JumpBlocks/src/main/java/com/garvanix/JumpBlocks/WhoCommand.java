/*
 * Handles /jwho, which shows the sender the names in MainClass.isJump. Both players and the
 * console need jumpblocks.who. After that, CommandLock decides whether the list is shown or a lock
 * message is sent.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WhoCommand implements CommandExecutor {
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "** ";

	private MainClass plugin;

	public WhoCommand(MainClass plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// The console may ask too; like a player it needs jumpblocks.who.
		if ((cmd.getName().equalsIgnoreCase("jwho"))) { // If player types /jwho
			if (sender.hasPermission("jumpblocks.who")) {
				if (plugin.getConfig().getBoolean("CommandLock") == true) {
					sender.sendMessage(bcast + RE
							+ "GlobalLock is enabled. You may not use JumpBlocks commands.");
				} else {
					// The collection is joined in its own string form, and the newline moves the
					// list onto its own chat line below the "Jumpers:" label.
					sender.sendMessage(msgpre + GN + "Jumpers: " + "\n"
							+ MainClass.isJump);
				}
			} else {
				sender.sendMessage(msgpre + RE
						+ "You lack the permission node: jumpblocks.who");
			}
		}
		return true;
	}
}
