/*
 * Handles the jb command. With no arguments it prints a short info block; with arguments, it
 * answers older subcommand names by pointing the sender to the dedicated command that takes their
 * place. Nothing here changes state. The plugin reference is used only to read CommandLock, and
 * the version shown comes from MainClass's static Version field.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JbCommand implements CommandExecutor {

	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	String pluginname = "JumpBlocks";		
	String author = " by ExampleDev.";

	
	
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "** ";
	String dotpoint = BL + "* ";

	
	
    private MainClass plugin;
    
    public JbCommand(MainClass plugin) {
        this.plugin = plugin;
    }
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		

		if(cmd.getName().equalsIgnoreCase("jb")){
				
			// The info block is shown even while CommandLock is true, so any sender can always see
			// whether the lock is on.
			if (args.length == 0){ 
				
				sender.sendMessage(msgpre + GN + "------[ " + "JumpBlocks" + "]------");
				sender.sendMessage(msgpre + GN + "Please use /jhelp to see available commands.");
				sender.sendMessage(msgpre + GN + "Bukkit Page - http://jumpblocks.example/");
				sender.sendMessage(msgpre + GN + "You are using " + pluginname + author + " Version: " + MainClass.Version);
				// Reads the flag from the live config, so the line reflects a jlock toggle
				// straight away and prints it as true or false.
				sender.sendMessage(msgpre + GN + "GlobalLock is: " + plugin.getConfig().getBoolean("CommandLock") + ".");
			
			}
			
			else if (args.length > 0){
				
				// Any argument at all is refused while locked, so the redirect hints below appear
				// only when commands are unlocked.
				if (plugin.getConfig().getBoolean("CommandLock")){

            		sender.sendMessage(bcast + RE + "GlobalLock is enabled. You may not use JumpBlocks commands.");

            	} else if (args[0].equalsIgnoreCase("help")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jhelp instead.");
            	
            	} else if (args[0].equalsIgnoreCase("toggle")) {
					
					sender.sendMessage(bcast + RE + "Please use the command /jswitch or /jtoggle instead.");
            	
            	} else if (args[0].equalsIgnoreCase("status")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jstatus instead.");
            		
            	} else if (args[0].equalsIgnoreCase("block")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jblock instead.");
            		
            	} else if (args[0].equalsIgnoreCase("who")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jwho instead.");
            		
            	} else if (args[0].equalsIgnoreCase("effect")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jeffect instead.");
            		
            	} else if (args[0].equalsIgnoreCase("jump")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jheight instead.");
            		
            	} else if (args[0].equalsIgnoreCase("lock")) {
            		
            		sender.sendMessage(bcast + RE + "Please use the command /jlock instead.");

            	} else {
            		
            		// An unknown first argument gets a generic error; arguments after the first
            		// are never looked at.
            		sender.sendMessage(bcast + RE + "You did not enter the command correctly.");

            	}
			
			}
			
			
		}
		// Always true, so Bukkit never prints the command's usage text.
		return true;

	}

}
