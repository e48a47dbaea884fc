/*
 * Handles /jreload, which rereads the plugin config from its file so that edited values take
 * effect. It discards in-memory changes not yet saved, such as an ID set by /jnofall. The console
 * needs no permission and its reload is announced to everyone; a player needs jumpblocks.reload
 * and only that player is told.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String pluginname = "JumpBlocks";
	String author = " by ExampleDev.";
	String bcast = (ChatColor.BLUE+"[Jump] ");
	String msgpre = (ChatColor.DARK_GRAY+"* ");
	String dotpoint = (BL+"* ");
	
	private MainClass plugin;
	public ReloadCommand(MainClass plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// The lock is read from the config currently in memory. While it is true there, this
		// command refuses, so setting CommandLock to false in the file cannot be loaded through
		// /jreload.
		if (plugin.getConfig().getBoolean("CommandLock")){
			sender.sendMessage(bcast+RE+"GlobalLock is enabled. You may not use JumpBlocks commands.");
		}
		else {
			if (cmd.getName().equalsIgnoreCase("jreload")) {
				if (!(sender instanceof Player)) {
					plugin.reloadConfig();
					Bukkit.broadcastMessage(bcast+GN+"JumpBlocks config values reloaded.");
				}
				else {
					Player player = (Player) sender;
					// Unlike the console path, a player's successful reload is reported only to
					// that player.
					if (player.hasPermission("jumpblocks.reload")) {
						plugin.reloadConfig();
						sender.sendMessage(bcast+GN+"JumpBlocks config values reloaded.");
					}
					else
						sender.sendMessage(msgpre+RE+"You lack the permission node: jumpblocks.reload");
	
				}
			}
		}
		return true;
	}	
}
