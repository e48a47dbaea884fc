/*
 * Handles /jworld, which shows or toggles the worlds listed in the shared MainClass.isWorld
 * collection. CommandLock is checked first. The console then gets a path with no permission check,
 * and players get a path that requires jumpblocks.world. With no argument, the command reports the
 * enabled worlds. With a world name, it flips that world's entry, broadcasts the change and calls
 * MainClass.WorldSave. A world is accepted only if the server returns a world object for the name.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldCommand implements CommandExecutor {
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "* ";

	private MainClass plugin;

	public WorldCommand(MainClass plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// player is null for the console, but it is only dereferenced after the console case has
		// been handled in its own branch.
		Player player = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("jworld")) { // If player types /jworld
			if (plugin.getConfig().getBoolean("CommandLock") == true) {
				sender.sendMessage(bcast + RE
						+ "GlobalLock is enabled. You may not use JumpBlocks commands.");
			} else if (!(sender instanceof Player)) {
				if (args.length == 0) {
					// Console replies go to System.out rather than sender.sendMessage, so they
					// appear in the server log with their colour codes left in.
					System.out.println(msgpre + GN + MainClass.isWorld.size()
							+ " worlds have JumpMode enabled: "
							+ MainClass.isWorld);
				} else if (args.length > 0) {
					String arg = args[0];

					// getWorld returns null for a name the server does not have loaded, so only
					// existing worlds can be added. The name is then stored exactly as typed.
					if (Bukkit.getServer().getWorld(arg) != null) {
						if (MainClass.isWorld.contains(arg)) {
							Bukkit.broadcastMessage(bcast + RE
									+ "JumpMode has been Disabled in World: "
									+ arg + ".");
							MainClass.isWorld.remove(arg);
							// WorldSave writes the whole list back after each change, so
							// EnabledWorlds matches isWorld.
							MainClass.WorldSave();
						} else {
							Bukkit.broadcastMessage(bcast + GN
									+ "JumpMode has been Enabled in World:"
									+ arg + ".");
							MainClass.isWorld.add(arg);
							MainClass.WorldSave();
						}
					} else {
						System.out.println(bcast + RE
								+ "Couldn't find the requested world.");
					}
				} else {
					System.out.println(bcast + RE
							+ "You did not enter the command correctly.");
				}
			} else if (player.hasPermission("jumpblocks.world")) {
				if (args.length == 0) {
					// With no argument, a player first gets the status of their own world, checked
					// by its exact name, and then the full count and list.
					if (MainClass.isWorld.contains(player.getWorld().getName())) {
						sender.sendMessage(bcast + GN
								+ "Your current world has Jump enabled!");
					} else {
						sender.sendMessage(bcast + RE
								+ "Your current world has Jump disabled!");
					}
					sender.sendMessage(msgpre + GN + MainClass.isWorld.size()
							+ " worlds have JumpMode enabled: "
							+ MainClass.isWorld);
				} else if (args.length > 0) {
					String arg = args[0];

					if (Bukkit.getServer().getWorld(arg) != null) {
						// Repeating the command with the same world name undoes the change: a
						// present entry is removed, and a missing one is added.
						if (MainClass.isWorld.contains(arg)) {
							Bukkit.broadcastMessage(bcast + RE
									+ "JumpMode has been Disabled in World: "
									+ arg + ".");
							MainClass.isWorld.remove(arg);
							MainClass.WorldSave();
						} else {
							Bukkit.broadcastMessage(bcast + GN
									+ "JumpMode has been Enabled in World:"
									+ arg + ".");
							MainClass.isWorld.add(arg);
							MainClass.WorldSave();
						}
					} else {
						sender.sendMessage(bcast + RE
								+ "Couldn't find the requested world.");
					}
				} else {
					sender.sendMessage(bcast + RE
							+ "You did not enter the command correctly.");
				}
			} else {
				sender.sendMessage(msgpre + RE
						+ "You lack the permission node: jumpblocks.world");
			}
		}
		return true;
	}
}
