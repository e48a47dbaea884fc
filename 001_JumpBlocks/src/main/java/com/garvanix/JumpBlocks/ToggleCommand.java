/*
 * Handles /jtoggle, which adds a name to or removes it from the shared MainClass.isJump collection
 * and then calls MainClass.JumpSave. Each request must pass three checks in order: the
 * jumpblocks.toggle permission, then CommandLock off, then GlobalToggle on. With no argument, a
 * player toggles their own entry, keyed by their login name. With one argument, the sender toggles
 * an online player, whose entry is keyed by display name, and that player is also told who changed
 * it.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleCommand implements CommandExecutor {
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "** ";
	String dotpoint = BL + "* ";

	private MainClass plugin;

	public ToggleCommand(MainClass plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// The console may toggle a named player; it has no JumpMode of its own.
		String playername = sender.getName();
		if (cmd.getName().equalsIgnoreCase("jtoggle")) { // If player types
															// /jtoggle
			if (sender.hasPermission("jumpblocks.toggle")) {
				if (plugin.getConfig().getBoolean("CommandLock") == true) {
					sender.sendMessage(bcast + RE
							+ "GlobalLock is enabled. You may not use JumpBlocks commands.");
				} else if (plugin.getConfig().getBoolean("GlobalToggle") == true) {
					// A console sender with no arguments fails this test and falls through to the
					// "didn't type the command correctly" reply.
					if (args.length == 0 && sender instanceof Player) {
						// The same test makes the command toggle: a name already present is
						// removed and a missing name is added, so running it twice brings back the
						// first state.
						if (MainClass.isJump.contains(playername)) {
							sender.sendMessage(msgpre
									+ RE
									+ " You have turned off bouncing for yourself.");
							MainClass.isJump.remove(playername);
							MainClass.JumpSave();
						} else {
							sender.sendMessage(msgpre
									+ GN
									+ " You have turned on bouncing for yourself.");
							MainClass.isJump.add(playername);
							MainClass.JumpSave();
						}
					} else if (args.length > 0) {
						// Bukkit.getPlayer may match part of a name, so the typed argument must
						// also equal the found player's display name, ignoring case. For example,
						// "/jtoggle ste" may find Steve, but "ste" is not equal to "Steve", so the
						// sender gets "Couldn't find the requested playername."
						if (Bukkit.getPlayer(args[0]) != null
								&& args[0].equalsIgnoreCase(Bukkit.getPlayer(args[0])
								.getDisplayName())) {

							if (MainClass.isJump.contains(Bukkit
									.getPlayer(args[0]).getDisplayName())) {
								sender.sendMessage(msgpre
										+ RE
										+ Bukkit.getPlayer(args[0])
												.getDisplayName()
										+ " has had their JumpMode disabled!");
								MainClass.isJump.remove(Bukkit
										.getPlayer(args[0]).getDisplayName());
								Bukkit.getPlayer(args[0])
										.sendMessage(
												msgpre + RE
														+ "Your JumpMode has been disabled by "
														+ sender.getName() + ".");
								MainClass.JumpSave();
							} else {
								sender.sendMessage(msgpre + GN
										+ Bukkit.getPlayer(args[0])
												.getDisplayName()
										+ " has had their JumpMode enabled!");
								MainClass.isJump.add(Bukkit.getPlayer(args[0])
										.getDisplayName());
								Bukkit.getPlayer(args[0])
										.sendMessage(
												msgpre + GN
														+ "Your JumpMode has been enabled by "
														+ sender.getName() + ".");
								MainClass.JumpSave();
							}

						} else {
							sender.sendMessage(bcast + RE
									+ "Couldn't find the requested playername.");
						}
					} else {
						sender.sendMessage(bcast + RE
								+ "You didn't type the command correctly.");
					}
				} else {
					sender.sendMessage(bcast + RE
							+ "Global JumpMode isn't enabled.");
				}
			} else {
				sender.sendMessage(msgpre + RE
						+ "You lack the permission node: jumpblocks.toggle");
			}
		}

		return true;
	}
}
