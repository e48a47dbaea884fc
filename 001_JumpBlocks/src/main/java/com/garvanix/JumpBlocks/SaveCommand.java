/*
 * Handles /jsave, which writes the in-memory plugin config to its file, persisting changes made by
 * commands such as /jnofall. Console saves need no permission and are announced to everyone;
 * players need jumpblocks.save and only they see the reply. While CommandLock is true nothing is
 * saved.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SaveCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String pluginname = "JumpBlocks";
	String author = " by ExampleDev.";
	String bcast = (ChatColor.BLUE+"[Jump] ");
	String msgpre = (ChatColor.DARK_GRAY+"* ");
	String dotpoint = (BL+"* ");
	
	private MainClass plugin;
	public SaveCommand(MainClass plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (plugin.getConfig().getBoolean("CommandLock")){
			sender.sendMessage(bcast+RE+"GlobalLock is enabled. You may not use JumpBlocks commands.");
		}
		else {
			if (cmd.getName().equalsIgnoreCase("jsave")) {
				if (!(sender instanceof Player)) {
					// saveConfig writes the in-memory values over the file, so hand edits made to
					// the file since the last load are lost unless /jreload ran first.
					plugin.saveConfig();
					Bukkit.broadcastMessage(bcast+GN+"JumpBlocks config values saved.");
				}
				else {
					Player player = (Player) sender;
					// Only the console's save is broadcast; a player's save is confirmed to that
					// player alone.
					if (player.hasPermission("jumpblocks.save")) {
						plugin.saveConfig();
						sender.sendMessage(bcast+GN+"JumpBlocks config values saved.");
					}
					else
						sender.sendMessage(msgpre+RE+"You lack the permission node: jumpblocks.save");
	
				}
			}
		}
		return true;
	}	
}
