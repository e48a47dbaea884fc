/*
 * Answers the lb command with two fixed chat lines: a credit line and a web address. It holds no
 * plugin reference, so unlike the other commands it ignores CommandLock and asks for no
 * permission.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class LbCommand implements CommandExecutor {

	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String pluginname = "JumpBlocks";		
	String author = " by ExampleDev.";

	
	
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.DARK_GRAY + "* ";
	String dotpoint = BL + "* ";

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){


		// Any other command name produces no output, and true is returned either way.
		if(cmd.getName().equalsIgnoreCase("lb")){
			
			sender.sendMessage(msgpre + ChatColor.GREEN + "JumpBlocks " + ChatColor.DARK_GRAY + "is powered by " + ChatColor.WHITE + "Sample" + ChatColor.BLUE + "Site" + ChatColor.DARK_GRAY + ".");
			sender.sendMessage(msgpre + ChatColor.WHITE + "http://www.samplesite.example/");
			
		}
		
		
		return true;

	}

}
