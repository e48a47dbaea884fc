/*
 * Handles the jcraft command, which flips the boolean Crafting setting in the plugin configuration
 * on each permitted use and reports the new state. CommandLock refuses every use first. Players
 * need jumpblocks.craft, while the console skips that check and gets its confirmation on standard
 * output.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CraftCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	String bcast = BL + "[Jump] ";
	String msgpre = BL + "** ";
	String dotpoint = BL + "* ";
	private MainClass plugin;

	public CraftCommand(MainClass plugin) {
		this.plugin = plugin;
	}

	/**
	 * Always returns true, so no usage text is shown; arguments are never read.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("jcraft")){
			if(plugin.getConfig().getBoolean("CommandLock")){
				sender.sendMessage(bcast + RE + "GlobalLock is enabled. You may not use JumpBlocks commands.");
			} else if (sender instanceof Player) {
				Player player = (Player) sender;
	        	if(player.hasPermission("jumpblocks.craft")){
					// getBoolean gives false for an absent key, so the first use turns crafting
					// on. Example: false leads to an On message and stores true; the next call
					// sees true, reports Off and stores false.
					if(!plugin.getConfig().getBoolean("Crafting")){
						sender.sendMessage(bcast + GN + "You successfully switched SpongeCrafting" + ChatColor.DARK_GRAY + " >> " + GN + "On.");
						plugin.getConfig().set("Crafting", true);
					} else if(plugin.getConfig().getBoolean("Crafting")) {
						sender.sendMessage(bcast + GN + "You successfully switched SpongeCrafting" + ChatColor.DARK_GRAY + " >> " + RE + "Off.");
						plugin.getConfig().set("Crafting", false);
					} else {
						plugin.getConfig().set("Crafting", true);
					}
				} else {
					sender.sendMessage(msgpre + RE + "You lack the permission node: jumpblocks.craft");
				}
			} else {
				// Console path: the same toggle without a permission check, with the confirmation
				// printed to standard output.
				if(!plugin.getConfig().getBoolean("Crafting")){
					System.out.println(bcast + GN + "You successfully switched SpongeCrafting" + ChatColor.DARK_GRAY + " >> " + GN + "On.");
					plugin.getConfig().set("Crafting", true);
				} else if(plugin.getConfig().getBoolean("Crafting")) {
					System.out.println(bcast + GN + "You successfully switched SpongeCrafting" + ChatColor.DARK_GRAY + " >> " + RE + "Off.");
					plugin.getConfig().set("Crafting", false);
				} else {
					plugin.getConfig().set("Crafting", true);
				}
			}
		}
		return true;
	}
}
