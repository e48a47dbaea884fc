/*
 * Handles /jstatus, which reports whether JumpMode is on for the sender or for a named online
 * player by checking names against the EnabledPlayers config list. The permission
 * jumpblocks.status is checked first and CommandLock second. With no argument the sender's own
 * name is looked up; with an argument the player is resolved through Bukkit, and their display
 * name is looked up instead.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class StatusCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String bcast = (ChatColor.BLUE+"[Jump] ");
	String msgpre = (ChatColor.BLUE+"** ");
	String dotpoint = (BL+"* ");
	
	private MainClass plugin;
	public StatusCommand(MainClass plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// The console may ask too; like a player it needs jumpblocks.status.
		String playername = sender.getName();
			
			if(cmd.getName().equalsIgnoreCase("jstatus")){
				// Because the permission is checked before the lock, a sender without it sees the
				// permission message even while CommandLock is on.
				if (sender.hasPermission("jumpblocks.status")){
					if (plugin.getConfig().getBoolean("CommandLock")){
						sender.sendMessage(bcast+RE+"GlobalLock is enabled. You may not use JumpBlocks commands.");
					}
					else if (args.length == 0) {
						// The no-argument form matches the sender's account name, so for the
						// console the reply depends on whether its name is in the list.
						if (plugin.getConfig().getStringList("EnabledPlayers").contains(playername)) {
						sender.sendMessage(bcast+GN+"You currently have JumpMode enabled.");
						sender.sendMessage(msgpre+GN+"To turn it off, use /jtoggle");}
						else {
							sender.sendMessage(bcast+RE+"You currently have JumpMode disabled.");
							sender.sendMessage(msgpre+GN+"To turn it on, use /jtoggle");
						}
					}
					else if (args.length > 0) {
						// The typed text must equal, ignoring case, the display name of the player
						// it resolves to. A player whose display name differs from the typed text
						// is reported as not found. getPlayer is called again for each use instead
						// of being stored.
						if (Bukkit.getPlayer(args[0]) != null && args[0].equalsIgnoreCase(Bukkit.getPlayer(args[0]).getDisplayName())) {
							// This matches the display name, while the no-argument form matches
							// the account name, so the two forms agree only when those names are
							// the same.
							if (plugin.getConfig().getStringList("EnabledPlayers").contains(Bukkit.getPlayer(args[0]).getDisplayName())) {
								sender.sendMessage(bcast+GN+Bukkit.getPlayer(args[0]).getDisplayName()+" currently has Jump-Mode enabled.");
							}
							else
								sender.sendMessage(bcast+RE+Bukkit.getPlayer(args[0]).getDisplayName()+" currently has Jump-Mode disabled.");
						}
						else {
							sender.sendMessage(bcast+RE+"Couldn't find the requested player.");
						}
						
					}
					else 
						sender.sendMessage(bcast+RE+"You did not enter the command correctly.");
				}
				else
					sender.sendMessage(msgpre+RE+"You lack the permission node: jumpblocks.status");
		}
		
		return true;
	}
}
