/*
 * Handles /jswitch, which flips the server-wide GlobalToggle config flag and announces the new
 * state to everyone. CommandLock is checked before anything else and blocks every sender. The
 * console can flip the flag without any permission check, while a player needs jumpblocks.switch.
 * The handler always returns true, so Bukkit never prints the command's usage text.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SwitchCommand implements CommandExecutor {
	/**
	 * These colour and prefix fields are concatenated in front of each message, so the colour
	 * codes set how the text that follows is shown in chat.
	 */
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "** ";
	String dotpoint = BL + "* ";

	private MainClass plugin;

	public SwitchCommand(MainClass plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Bukkit passes the registered command name here rather than the alias the sender typed,
		// so this check holds for every alias of jswitch.
		if (cmd.getName().equalsIgnoreCase("jswitch")) { // If player types
															// /jswitch
			if (plugin.getConfig().getBoolean("CommandLock") == true) {
				sender.sendMessage(bcast + RE
						+ "GlobalLock is enabled. You may not use JumpBlocks commands.");
			} else if (!(sender instanceof Player)) {
				// Console path: the current flag picks the branch, so false becomes true with an
				// "On." broadcast, and true becomes false with an "Off." broadcast.
				if (plugin.getConfig().getBoolean("GlobalToggle") == false) {
					Bukkit.broadcastMessage(msgpre + GN
							+ "Bouncing has been switched" + ChatColor.DARK_GRAY + " >> " + GN + "On.");
					plugin.getConfig().set("GlobalToggle", true);
				} else if (plugin.getConfig().getBoolean("GlobalToggle") == true) {
					Bukkit.broadcastMessage(msgpre + GN
							+ "Bouncing has been switched" + ChatColor.DARK_GRAY + " >> " + RE + "Off.");
					plugin.getConfig().set("GlobalToggle", false);
				} else {
					plugin.getConfig().set("GlobalToggle", true);
				}
			} else {
				Player player = (Player) sender;
				Server server = player.getServer();
				// A player without the node gets only a private message, and the flag stays
				// unchanged.
				if (player.hasPermission("jumpblocks.switch")) {
					// CommandLock is read again here, which gives the same message as the first
					// check.
					if (plugin.getConfig().getBoolean("CommandLock") == true) {
						sender.sendMessage(bcast + RE
								+ "GlobalLock is enabled. You may not use JumpBlocks commands.");
					} else if (plugin.getConfig().getBoolean("GlobalToggle") == false) {
						server.broadcastMessage(msgpre + GN
								+ "Bouncing has been switched" + ChatColor.DARK_GRAY + " >> " + GN + "On.");
						plugin.getConfig().set("GlobalToggle", true);
					} else if (plugin.getConfig().getBoolean("GlobalToggle") == true) {
						server.broadcastMessage(msgpre + GN
								+ "Bouncing has been switched" + ChatColor.DARK_GRAY + " >> " + RE + "Off.");
						plugin.getConfig().set("GlobalToggle", false);
					} else {
						plugin.getConfig().set("GlobalToggle", true);
					}
				} else {
					sender.sendMessage(msgpre
							+ RE
							+ "You lack the permission node: jumpblocks.switch");
				}
			}
		}

		return true;
	}
}
