/*
 * Handles /jplayerload, which switches JumpMode on for every online player whose name is not yet
 * in the EnabledPlayers config list. It runs only while CommandLock is false and GlobalToggle is
 * true, and it takes no arguments. The console may run it freely, while players need
 * jumpblocks.playerload. Each newly enabled player is messaged, added to MainClass.isJump, and
 * MainClass.JumpSave is called right after each addition. A single broadcast follows if anyone was
 * added.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerLoadCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String bcast = (ChatColor.BLUE+"[Jump] ");
	String msgpre = (ChatColor.BLUE+"** ");
	String dotpoint = (BL+"* ");
	
	private MainClass plugin;
	public PlayerLoadCommand(MainClass plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
			
			if(cmd.getName().equalsIgnoreCase("jplayerload")){
				if (plugin.getConfig().getBoolean("CommandLock")){
					sender.sendMessage(bcast+RE+"GlobalLock is enabled. You may not use JumpBlocks commands.");
				}
				else if (plugin.getConfig().getBoolean("GlobalToggle")) {
					if (!(sender instanceof Player)) {
						if (args.length == 0) {
							int i;
							Player newjumper;
							boolean added = false;
							
							// The online-player array is fetched again for every bound check and
							// every step. newjumper is assigned inside the body, so its null
							// starting value is never read.
							for (i = 0, newjumper = null; i < Bukkit.getServer().getOnlinePlayers().length; i++) {
								newjumper = Bukkit.getServer().getOnlinePlayers()[i];
								// The config list is fetched again for each player; anyone already
								// in it is skipped and gets no message.
								if (!plugin.getConfig().getStringList("EnabledPlayers").contains(newjumper.getName())) {
									added = true;
									Bukkit.getPlayer(newjumper.getName()).sendMessage(msgpre+GN+"You have had your JumpMode auto-toggled On.");
									// The name goes into isJump, the very list that EnabledPlayers
									// holds, so the bounce sees it and the next iteration's
									// contains check sees the name just added.
									MainClass.isJump.add(newjumper.getName());
									// This runs once per added player, so five newly enabled
									// players mean five calls.
									MainClass.JumpSave();
								}	
							}
							// One announcement for the whole command, and none when nobody was added.
							if (added)
								Bukkit.broadcastMessage(bcast+GN+"All players online have had their JumpModes"+ChatColor.DARK_GRAY+" >> "+GN+"Enabled.");
						}
						else {
							// Any argument at all turns the command into this error, and nobody is
							// changed.
							sender.sendMessage(bcast+RE+"You didn't type the command correctly.");
						}
					}

					else {
						// This cast is reached only when the sender is a Player.
						Player player = (Player) sender;
						if (player.hasPermission("jumpblocks.playerload")){
							if (args.length == 0) {
								int i;
								Player newjumper;
								boolean added = false;
								
								for (i = 0, newjumper = null; i < Bukkit.getServer().getOnlinePlayers().length; i++) {
									newjumper = Bukkit.getServer().getOnlinePlayers()[i];
									if (!plugin.getConfig().getStringList("EnabledPlayers").contains(newjumper.getName())) {
										added = true;
										Bukkit.getPlayer(newjumper.getName()).sendMessage(msgpre+GN+"You have had your JumpMode auto-toggled On.");
										MainClass.isJump.add(newjumper.getName());
										MainClass.JumpSave();
									}	
								}
								// One announcement for the whole command, and none when nobody was added.
								if (added)
									Bukkit.broadcastMessage(bcast+GN+"All players online have had their JumpModes"+ChatColor.DARK_GRAY+" >> "+GN+"Enabled.");
							}
							else {
								sender.sendMessage(bcast+RE+"You didn't type the command correctly.");
							}
						}
						else
							sender.sendMessage(msgpre+RE+"You lack the permission node: jumpblocks.playerload");
					}
				}
				else
					sender.sendMessage(bcast+RE+"Global JumpMode isn't enabled.");
			}
		// Always true, so Bukkit never prints the usage text.
		return true;
	}
}
