/*
 * Handles the jlock command, which flips the CommandLock flag in the plugin config that the other
 * JumpBlocks commands check before doing anything. This command never treats the lock as a gate,
 * so it keeps working while locked and is how commands get unlocked. Console senders toggle
 * freely, while players need jumpblocks.lock.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LockCommand implements CommandExecutor {

	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;

	String bcast = ChatColor.BLUE + "[Jump] ";
	String msgpre = ChatColor.BLUE + "** ";
	String dotpoint = BL + "* ";
	
    private MainClass plugin;
    
    public LockCommand(MainClass plugin) {
        this.plugin = plugin;
    }
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){


		if(cmd.getName().equalsIgnoreCase("jlock")){

            if (!(sender instanceof Player)){
            	
            	// A false flag means commands are open, so this branch locks them: every online
            	// player is told "Disabled" and CommandLock becomes true.
            	if (plugin.getConfig().getBoolean("CommandLock") == false){
    				
    				Bukkit.broadcastMessage(bcast + RE + "All JumpBlocks commands have been" + ChatColor.DARK_GRAY + " >> " + RE + "Disabled."); 			
    				// Only the in-memory config changes; nothing in this method saves it to disk.
    				plugin.getConfig().set("CommandLock", true);
    				
    				
    			} else if (plugin.getConfig().getBoolean("CommandLock") == true){
    				
    				// A true flag means commands are locked, so this branch reopens them and
    				// announces "Enabled".
    				Bukkit.broadcastMessage(bcast + RE + "All JumpBlocks commands have been" + ChatColor.DARK_GRAY + " >> " + GN + "Enabled."); 			
    				plugin.getConfig().set("CommandLock", false);
    			} else {
    				
    				plugin.getConfig().set("CommandLock", false);
    			}
            	
            	
            } else {
            	
            	Player player = (Player) sender;
        		
        		// A player without jumpblocks.lock gets a denial, and the flag is left as it was.
        		if (player.hasPermission("jumpblocks.lock")) {
        			
            	if (plugin.getConfig().getBoolean("CommandLock") == false){
				
				Bukkit.broadcastMessage(bcast + RE + "All JumpBlocks commands have been" + ChatColor.DARK_GRAY + " >> " + RE + "Disabled."); 			
				plugin.getConfig().set("CommandLock", true);
				
				
			} else if (plugin.getConfig().getBoolean("CommandLock") == true){
				
				Bukkit.broadcastMessage(bcast + RE + "All JumpBlocks commands have been" + ChatColor.DARK_GRAY + " >> " + GN + "Enabled."); 			
				plugin.getConfig().set("CommandLock", false);
			} else {
				
				plugin.getConfig().set("CommandLock", false);
			}

        		} else{
        			sender.sendMessage(msgpre + RE + "You lack the permission node: jumpblocks.lock");
        		}
            }

		}
		
		
		// Always true, so Bukkit never prints the command's usage text.
		return true;

	}

}
