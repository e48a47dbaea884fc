/*
 * Handles the jhelp command by sending the sender a fixed list of the plugin's commands, one chat
 * line each. The plugin reference is used only to read the CommandLock flag from its config.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HelpCommand implements CommandExecutor {
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "* ";
	
    private MainClass plugin;
    
    public HelpCommand(MainClass plugin) {
        this.plugin = plugin;
    }
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		if(cmd.getName().equalsIgnoreCase("jhelp")){
			
			// Permission is checked before the lock, so a sender without jumpblocks.help gets the
			// denial even while commands are locked. Every sender type goes through this check,
			// the console included.
			if (sender.hasPermission("jumpblocks.help")) {
				
				// While CommandLock is true, the list is withheld even from permitted senders.
				if (plugin.getConfig().getBoolean("CommandLock")){
	        		
	        		sender.sendMessage(bcast + RE + "GlobalLock is enabled. You may not use JumpBlocks commands.");
	        		
	        	} else {
				
				// The list is hard-coded text, so it has to be edited by hand whenever a command's
				// name or arguments change.
				sender.sendMessage(msgpre + GN + "------------[ JumpBlocks Commands ]------------");
				sender.sendMessage(msgpre + GN + "/jb         General command.");
				sender.sendMessage(msgpre + GN + "/jlock      Lock JumpBlocks commands.");
				sender.sendMessage(msgpre + GN + "/jwho       See online Jumpers.");
				sender.sendMessage(msgpre + GN + "/jswitch    Toggle Global JumpMode.");
				sender.sendMessage(msgpre + GN + "/jcraft     Toggle sponge crafting.");
				sender.sendMessage(msgpre + GN + "/jlogon     Toggle logon message.");
				sender.sendMessage(msgpre + GN + "/jsave      Save all configs.");
				sender.sendMessage(msgpre + GN + "/jreload    Reload all configs.");
				sender.sendMessage(msgpre + GN + "/jplayerload  Enable JumpMode for everyone.");
				sender.sendMessage(msgpre + GN + "/jblock [blockID]");
				sender.sendMessage(msgpre + GN + "/jnofall [blockID]");
				sender.sendMessage(msgpre + GN + "/jstatus [playername]");
				sender.sendMessage(msgpre + GN + "/jtoggle [playername]");
				sender.sendMessage(msgpre + GN + "/jeffect [block/potion/flame/ender/smoke]");
				sender.sendMessage(msgpre + GN + "/jheight [low/med/high/extreme/crazy/insane]");
				
	        	}
				
			} else {
				sender.sendMessage(msgpre + RE + "You lack the permission node: jumpblocks.help");
			}
		}
		
		// Always true, so Bukkit never adds its own usage message.
		return true;
	}

}
