/*
 * Handles the jheight command, which either reports the current jump height or sets it by reading
 * and writing the JumpHeightV double in the plugin's config. MainClass comes in through the
 * constructor and supplies getConfig(), and every read and write goes through that shared object.
 * The CommandLock flag is checked first and blocks everyone, the console included. After that, the
 * console and player paths run the same name-to-number table. Players also need the
 * jumpblocks.height permission, and console readouts go to standard output instead of a chat
 * message.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HeightCommand implements CommandExecutor {

	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;

	/**
	 * Prefix used both for server-wide broadcasts and for replies sent only to the sender.
	 */
	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "** ";
	String dotpoint = BL + "* ";
	
    private MainClass plugin;
    
    public HeightCommand(MainClass plugin) {
        this.plugin = plugin;
    }
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Only reacts when the executor is invoked under the name jheight; for any other command
		// name it does nothing and still returns true.
		if(cmd.getName().equalsIgnoreCase("jheight")){
			
			// The lock is tested before the sender type, so while CommandLock is true neither the
			// console nor players can read or change the height.
			if (plugin.getConfig().getBoolean("CommandLock")){
        		
        		sender.sendMessage(bcast + RE + "GlobalLock is enabled. You may not use JumpBlocks commands.");
        		
        	} else {
			
			// Console senders skip the permission check used on the player path and print readouts
			// with System.out.println rather than sendMessage.
			if (!(sender instanceof Player)){
            	
            	
            	if(args.length == 0){
            		
            		// The stored double is compared exactly against six preset values, so only
            		// 1.0, 1.5, 2.0, 3.0, 4.0 and 5.0 get a name; a hand-edited value such as 2.5
            		// falls through to the error message below.
            		if (plugin.getConfig().getDouble("JumpHeightV") == 1.0){
            			
            			System.out.println(bcast + GN + "Height is currently: Low.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 1.5){
            			
            			System.out.println(bcast + GN + "Height is currently: Medium.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 2.0){
            			
            			System.out.println(bcast + GN + "Height is currently: High.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 3.0){
            			
            			System.out.println(bcast + GN + "Height is currently: Extreme.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 4.0){
            			
            			System.out.println(bcast + GN + "Height is currently: Crazy.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 5.0){
            			
            			System.out.println(bcast + GN + "Height is currently: Insane.");
            			
            		} else {
            			
            			// Also reached when JumpHeightV is absent, since getDouble then yields
            			// 0.0, which matches no preset.
            			System.out.println(bcast + RE + "Couldn't find JumpHeight. You should configure one.");
            			
            		}
            		
            	} else if (args.length > 0) {
            		
            		// Only the first argument is read, and it is matched without regard to case,
            		// so "/jheight HIGH extra" behaves like "/jheight high"; the keyword med maps
            		// to the label Medium.
            		if(args[0].equalsIgnoreCase("low")){
            			// set changes the in-memory config only; nothing in this method writes it
            			// to disk.
            			plugin.getConfig().set("JumpHeightV", 1.0);
            			// The change is announced to every online player, not just the sender.
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Low.");
            		} else if (args[0].equalsIgnoreCase("med")){
            			plugin.getConfig().set("JumpHeightV", 1.5);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Medium.");
            		} else if (args[0].equalsIgnoreCase("high")){
            			plugin.getConfig().set("JumpHeightV", 2.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "High.");
            		} else if (args[0].equalsIgnoreCase("extreme")){
            			plugin.getConfig().set("JumpHeightV", 3.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Extreme.");
            		} else if (args[0].equalsIgnoreCase("crazy")){
            			plugin.getConfig().set("JumpHeightV", 4.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Crazy.");
            		} else if (args[0].equalsIgnoreCase("insane")){
            			plugin.getConfig().set("JumpHeightV", 5.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Insane.");
            		} else {
            			// An unknown keyword leaves JumpHeightV unchanged and only the sender sees
            			// the error.
            			sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
            		}
            		
            	} else {
            		sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
            	}
            	
            } else {
            	
            	Player player = (Player) sender;


        		// Players must hold jumpblocks.height both to read the height and to set it;
        		// without it neither branch runs.
        		if (player.hasPermission("jumpblocks.height")) {
        		
            	if(args.length == 0){
            		
            		if (plugin.getConfig().getDouble("JumpHeightV") == 1.0){
            			
            			// Player readouts go to the sender's chat instead of standard output.
            			sender.sendMessage(bcast + GN + "Height is currently: Low.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 1.5){
            			
            			sender.sendMessage(bcast + GN + "Height is currently: Medium.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 2.0){
            			
            			sender.sendMessage(bcast + GN + "Height is currently: High.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 3.0){
            			
            			sender.sendMessage(bcast + GN + "Height is currently: Extreme.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 4.0){
            			
            			sender.sendMessage(bcast + GN + "Height is currently: Crazy.");
            			
            		} else if (plugin.getConfig().getDouble("JumpHeightV") == 5.0){
            			
            			sender.sendMessage(bcast + GN + "Height is currently: Insane.");
            			
            		} else {
            			
            			sender.sendMessage(bcast + RE + "Couldn't find JumpHeight. You should configure one.");
            			
            		}
            		
            	} else if (args.length > 0) {
            		
            		// Same keyword-to-value table as the console branch; the two must be kept in
            		// step when a height is added or changed.
            		if(args[0].equalsIgnoreCase("low")){
            			plugin.getConfig().set("JumpHeightV", 1.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Low.");
            		} else if (args[0].equalsIgnoreCase("med")){
            			plugin.getConfig().set("JumpHeightV", 1.5);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Medium.");
            		} else if (args[0].equalsIgnoreCase("high")){
            			plugin.getConfig().set("JumpHeightV", 2.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "High.");
            		} else if (args[0].equalsIgnoreCase("extreme")){
            			plugin.getConfig().set("JumpHeightV", 3.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Extreme.");
            		} else if (args[0].equalsIgnoreCase("crazy")){
            			plugin.getConfig().set("JumpHeightV", 4.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Crazy.");
            		} else if (args[0].equalsIgnoreCase("insane")){
            			plugin.getConfig().set("JumpHeightV", 5.0);
            			Bukkit.broadcastMessage(bcast + GN + "The JumpHeight has been switched to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Insane.");
            		} else {
            			sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
            		}
            		
            	} else {
            		sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
            	}
            	
        		} else {
        			// Uses msgpre rather than bcast, so this denial carries the "** " prefix
        			// instead of the "[Jump] " tag.
        			sender.sendMessage(msgpre + RE + "You lack the permission node: jumpblocks.height");
        		}
            }
				
			}
		}
		
		
		
		// Always true, so Bukkit treats every call as handled and never prints the command's usage
		// text, even for bad arguments.
		return true;
		
	}


}
