/*
 * Handles /jselect, which starts a block selection. The player is given one blaze rod, and the
 * static flag MainClass.BlockSelect is set so that only one selection runs at a time across all
 * players. While the flag is true, each later /jselect is refused. No permission is checked, but
 * CommandLock and a player sender are required.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SelectCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String pluginname = "JumpBlocks";
	String author = " by ExampleDev.";
	String bcast = (ChatColor.BLUE+"[Jump] ");
	String msgpre = (ChatColor.DARK_GRAY+"* ");
	String dotpoint = (BL+"* ");
	
	private MainClass plugin;
	public SelectCommand(MainClass plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if (plugin.getConfig().getBoolean("CommandLock")){
			sender.sendMessage(bcast+RE+"GlobalLock is enabled. You may not use JumpBlocks commands.");
		}
		else if (!(sender instanceof Player)) {
			// Selecting takes a right click with the blazerod, which only a player can make.
			sender.sendMessage(bcast+RE+"Only a player can select a block with the blazerod.");
		}
		else {
			// The lock and sender checks come before the name check, so they apply whatever
			// command this executor is bound to.
			if (cmd.getName().equalsIgnoreCase("jselect")) {
				Player player = (Player) sender;
				// The flag is static and shared by every player, and nothing in this method clears
				// it. Every later call is refused until it is false again.
				if (!MainClass.BlockSelect) {
					sender.sendMessage(msgpre+GN+"Right click the block of your choice using the blazerod.");
					// A new blaze rod is handed out each time a selection starts.
					player.getInventory().addItem(new ItemStack (Material.BLAZE_ROD, 1));
					MainClass.BlockSelect = true;
				}
				else 
					sender.sendMessage(bcast+RE+"Block selection is already in progress by another user.");
	
			}
		}
		return true;
	}
}
