/*
 * Handles four commands that choose which block launches players who stand on it. Each branch
 * checks a Vault permission through the static Main.permission, writes a numeric block id into the
 * static Playerlisten.blocktype and broadcasts the change to the whole server. Refusals go only to
 * the sender. Because the field is static, the choice applies to every player at once, even though
 * Main registers a separate instance for each command.
 */
package com.garvanix.jumpblocks;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BlockChanges implements CommandExecutor {
	private Main plugin;
	public BlockChanges(Main plugin) {
		this.plugin = plugin;
	}

	String prefix = "[ExampleDev] ";
	private final ChatColor GN = ChatColor.GREEN;
	private final ChatColor BL = ChatColor.BLUE;
	private final ChatColor RE = ChatColor.RED;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console may run these commands too; Vault checks its permissions as any sender's.
    	Server server = sender.getServer();
    	// getName also works for the console, so the broadcast names whoever ran the command.
    	String playername = sender.getName();
    	
    	if(cmd.getName().equalsIgnoreCase("jbsponge")) {
    		//SPONGE JUMPBLOCK
    		if (Main.permission.has(sender, "jumpblocks.sponge") == true) {
    		// Playerlisten.onPlayerMove compares this value with the id of the block under a
    		// moving player's feet, so the new block takes effect from the next move event.
    		Playerlisten.blocktype = 19;
    		server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block to Sponge!");
    		} else {
    		sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
    		}
    		// Returning true for refused senders too keeps Bukkit from printing the command's
    		// usage text.
    		return true;
    	}
    	
    	if(cmd.getName().equalsIgnoreCase("jbstone")) {
    		//STONE JUMPBLOCK
    		if (Main.permission.has(sender, "jumpblocks.stone") == true) {
    		Playerlisten.blocktype = 1;
    		server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block to Stone!");    		
    		} else {
    		sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
    		}
    		return true;
    	}
    	
		if(cmd.getName().equalsIgnoreCase("jbiron")) {
    		//IRON JUMPBLOCK
    		if (Main.permission.has(sender, "jumpblocks.iron") == true) {
    		Playerlisten.blocktype = 42;
    		server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block to Iron!");
    		} else {
    		sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
    		}
    		return true;
    	}
		
		if(cmd.getName().equalsIgnoreCase("jbgrass")) {
    		//GRASS JUMPBLOCK
    		if (Main.permission.has(sender, "jumpblocks.grass") == true) {
    		Playerlisten.blocktype = 2;
    		server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block to Grass!");
    		} else {
    		sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
    		}
    		return true;
    	}
		// Reached only for a command name not handled above; false makes Bukkit show that
		// command's usage.
		return false; 
	}
}
