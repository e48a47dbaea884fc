/*
 * Handles the /jb command by printing an info banner when it has no arguments and, when it has two
 * or more, dispatching on the first word. Most subcommands pass a Vault permission check through
 * Main.permission, then change static state that other classes read: the global bounce switch
 * here, the jump block id, effect and launch speed in Playerlisten, the per-player set
 * Main.isJump, and Main.GlobalLock. Changes are announced to the whole server, while refusals and
 * errors go only to the sender. A single argument matches neither branch, so it gets no reply.
 */
package com.garvanix.jumpblocks;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * One instance serves every sender, and the only state it changes is static or belongs to other
 * classes, so a change made by one sender applies to all players.
 */
public class Commands implements CommandExecutor {
	String pluginname = "JumpBlocks";
	String author = " by ExampleDev.";
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED; 
	ChatColor BL = ChatColor.BLUE;
	ChatColor YL = ChatColor.YELLOW;
	ChatColor GD = ChatColor.GOLD;
	/**
	 * Global bounce switch, read on every move event by Playerlisten, which launches nobody while
	 * it is false.
	 */
	static int id = 19;
	static boolean toggled = true;
	
	/**
	 * Prefix for server-wide broadcasts and for most error replies.
	 */
	String bcast = BL + "[Jump] ";
	String msgpre = BL + "** ";
	String dotpoint = BL + "* ";
	
	// Vault Perm Support
	public static Permission perms = null;

	private Main plugin;
public Commands(Main plugin) {
	this.plugin = plugin;
	
	
    }
	
/**
 * The sender, a player or the console, is used throughout, since permission checks and the self
 * toggle key on it.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	final Server server = sender.getServer();
	final String playername = sender.getName();
	
    	// The command name is compared without regard to case.
    	if (cmd.getName().equalsIgnoreCase("jb")) {
    		if (args.length == 0) {
    			sender.sendMessage(msgpre + GN + "------[ " + pluginname + "]------");
    			sender.sendMessage(msgpre + ChatColor.DARK_GREEN + "JumpBlocks is currently working and installed.");
    			sender.sendMessage(msgpre + GN + "You are using " + pluginname + author);
    			sender.sendMessage(msgpre + GN + "Please use /jb help general to see available commands.");
    			sender.sendMessage(GN + "http://plugins.example/jumpblocks/");
    		}
    		
    		else if (args.length > 1) {
    			// Permission is checked only after a second argument exists, so a bare "/jb
    			// toggle" hits the single-argument case and gets no reply.
    			if (args[0].equalsIgnoreCase("toggle")) {
    	    		if (Main.permission.has(sender, "jumpblocks.toggle")) {
        			if (args[1].equalsIgnoreCase("on")) {
                         if (toggled) {
                        	sender.sendMessage(msgpre + RE + "Global Bouncing is already enabled!");
            			} else {
            			toggled = true;
            			server.broadcastMessage(bcast + GN + playername + " has toggled Bouncing On.");
            			}
            		} else if (args[1].equalsIgnoreCase("off")) {
            			if (!toggled) {
            				sender.sendMessage(msgpre + RE + "Global Bouncing is already disabled!");
            			} else {
            			toggled = false;
            			server.broadcastMessage(bcast + RE + playername + " has toggled Bouncing Off.");
            			}
            		} else if (args[1].equalsIgnoreCase("self")) {
            			// This branch keys the set by the sender's login name.
            			if(Main.isJump.contains(playername)) {
            			     sender.sendMessage(msgpre + RE + " You have turned off bouncing for yourself.");
            			     Main.isJump.remove(playername);
            			} else {
                   			  sender.sendMessage(msgpre + GN + " You have turned on bouncing for yourself.");
                   			  Main.isJump.add(playername);
                   		}
            		} else if (Bukkit.getPlayer(args[1]) != null && args[1].equalsIgnoreCase(Bukkit.getPlayer(args[1]).getDisplayName())) {
        				// This branch keys the set by display name and toggles it, telling both
        				// the sender and the target.
        				if (Main.isJump.contains(Bukkit.getPlayer(args[1]).getDisplayName())) {
        					sender.sendMessage(msgpre + RE + Bukkit.getPlayer(args[1]).getDisplayName() + " has had their JumpMode disabled!");
        					Main.isJump.remove(Bukkit.getPlayer(args[1]).getDisplayName());
        					Bukkit.getPlayer(args[1]).sendMessage(msgpre + RE + "Your JumpMode has been disabled by " + sender.getName() + ".");
        				} else {
        					sender.sendMessage(msgpre + GN + Bukkit.getPlayer(args[1]).getDisplayName() + " has had their JumpMode enabled!");
        					Main.isJump.add(Bukkit.getPlayer(args[1]).getDisplayName());
        					Bukkit.getPlayer(args[1]).sendMessage(msgpre + GN + "Your JumpMode has been enabled by " + sender.getName() + ".");
        				} 
            		} else {
            			sender.sendMessage(msgpre + RE + "You did not state On, Off, Self or a Playername.");
            		}
    	    		
    	    	} else {
    	    		sender.sendMessage(msgpre + RE + "You don't have access to this.");
    	    	} 
    			
    			} else if (args[0].equalsIgnoreCase("effect")) {
    	    		if (Main.permission.has(sender, "jumpblocks.effect")) {
    			if (args[1].equalsIgnoreCase("flame")) {
    				// valueOf looks the constant up by name and throws IllegalArgumentException if
    				// the server's Effect enum has no such constant. The chosen effect is static,
    				// so it applies to every player's bounce.
    				Playerlisten.effectz = Effect.valueOf("MOBSPAWNER_FLAMES");
    				server.broadcastMessage(bcast + GN + playername + " has changed the Jump Block Effect to Flames!");
    			} else if (args[1].equalsIgnoreCase("block")) {
    				Playerlisten.effectz = Effect.valueOf("STEP_SOUND");
    				server.broadcastMessage(bcast + GN + playername + " has changed the Jump Block Effect to Block-Break!");
    			} else if (args[1].equalsIgnoreCase("smoke")) {
    				Playerlisten.effectz = Effect.valueOf("SMOKE");
    				server.broadcastMessage(bcast + GN + playername + " has changed the Jump Block Effect to Smoke!");
    			} else if (args[1].equalsIgnoreCase("potion")) {
    				Playerlisten.effectz = Effect.valueOf("POTION_BREAK");
    				server.broadcastMessage(bcast + GN + playername + " has changed the Jump Block Effect to Potions!");
    			} else if (args[1].equalsIgnoreCase("ender")) {
    				Playerlisten.effectz = Effect.valueOf("ENDER_SIGNAL");
    				server.broadcastMessage(bcast + GN + playername + " has changed the Jump Block Effect to Ender!");
    			} else {
        			sender.sendMessage(bcast + RE + "You did not state a type of effect.");
        		}
    				
    	    		} else {
    	    			sender.sendMessage(bcast + RE + "You don't have access to this.");
    	    		}
    			
    			
    			} else if (args[0].equalsIgnoreCase("block")) {
    	    		if (Main.permission.has(sender, "jumpblocks.block")) {
                    if (args.length > 1) {
                 		// Only up to nine plain digits pass, so signs, blanks and numbers beyond int
                 		// range, such as 3000000000, are rejected before parseInt.
                 		if(args[1].matches("[0-9]{1,9}")) {
                 			int blockId = Integer.parseInt(args[1]);
                 			// Leading zeros pass the pattern, so "019" sets id 19. The id is used
                 			// both to trigger launches and to cancel fall damage on that block.
                 			Playerlisten.blocktype = blockId;
                 			server.broadcastMessage(bcast + GN + playername + " has changed the Jump Block to " + blockId);
                		} else {
                			sender.sendMessage(bcast + RE + "You did not state a correct block ID.");
                		}
                 	} else { 
                 		sender.sendMessage(bcast + RE + "You did not state a correct block ID.");
    			    }
                    } else {
    	    			sender.sendMessage(bcast + RE + "You don't have access to this.");
                    }
        		} else if (args[0].equalsIgnoreCase("help"))
        		{
    	    		if (Main.permission.has(sender, "jumpblocks.help")) {
        			 sender.sendMessage(msgpre + GN + "------------[ JumpBlocks Help ]------------");
        			 sender.sendMessage(bcast + GN + "/jb   Test if the plugin is enabled");
        			 sender.sendMessage(bcast + GN + "/jb toggle <on/off>   Toggle Bouncing");
        			 sender.sendMessage(bcast + GN + "/jb help   Get JumpBlocks help");
        			 sender.sendMessage(bcast + GN + "/jb effect <block/potion/flame/ender/smoke>");
        			 sender.sendMessage(msgpre + GN + "Changes the bounce effect.");
        			 sender.sendMessage(bcast + GN + "/jb block <blockID>");
        			 sender.sendMessage(msgpre + GN + "Changes the JumpBlock the provided block ID.");
        			 sender.sendMessage(bcast + GN + "/jb jump <low/med/high/extreme/crazy/insane>");
        			 sender.sendMessage(msgpre + GN + "Changes the Jumping Height.");
    	    		} else {
    	    			sender.sendMessage(bcast + RE + "You don't have access to this.");
    	    		}
        			
        			
        		} else if (args[0].equalsIgnoreCase("lock"))
        		{
    	    		if (Main.permission.has(sender, "jumpblocks.lock")) {
        			// Each call flips the lock, broadcasting "locked" when it was off and
        			// "unlocked" when it was on.
        			if(!Main.GlobalLock) {
        				server.broadcastMessage(bcast + GN + sender.getName() + " has locked all Commands.");
        				Main.GlobalLock = true;
        			} else if (Main.GlobalLock == true) {
        				server.broadcastMessage(bcast + RE + sender.getName() + " has unlocked all Commands.");
        				Main.GlobalLock = false;
        			} else {
        				Main.GlobalLock = false;
        			}
        		} else {
	    			sender.sendMessage(bcast + RE + "You don't have access to this.");
	    		}
        			
        		} else if (args[0].equalsIgnoreCase("status"))
        		{
        			// Needs no permission. If the name does not exactly match an online player's
        			// display name, for example "/jb status nobody", the sender's own state is
        			// reported instead.
        			if (Bukkit.getPlayer(args[1]) != null && args[1].equalsIgnoreCase(Bukkit.getPlayer(args[1]).getDisplayName())) {
        				if(Main.isJump.contains(Bukkit.getPlayer(args[1]).getDisplayName())) {
        					sender.sendMessage(bcast + GN + Bukkit.getPlayer(args[1]).getDisplayName() + " currently has Jump-mode enabled.");
        				} else {
        					sender.sendMessage(bcast + RE + Bukkit.getPlayer(args[1]).getDisplayName() + " currently has Jump-mode disabled.");
        				} 
        			} else {
        			// The sender's own entry is looked up by login name, the key used by "toggle
        			// self".
        			if(Main.isJump.contains(playername)) {
        				sender.sendMessage(bcast + GN + "You currently have JumpMode enabled.");
        				sender.sendMessage(msgpre + GN + "To turn it off, use /jb toggle self");
        			} else {
        				sender.sendMessage(bcast + RE + "You currently have JumpMode disabled.");
        				sender.sendMessage(msgpre + GN + "To turn it on, use /jb toggle self");
        			}
        			}
        		} else if (args[0].equalsIgnoreCase("jump"))
        		{
    	    		// The value becomes the upward velocity set by Playerlisten.launchPlayer.
    	    		if (Main.permission.has(sender, "jumpblocks.jump")) {
        			// Each level broadcasts the argument as typed, so "HIGH" is echoed in
        			// capitals, except "med", which is spelled out as "medium".
        			if(args[1].equalsIgnoreCase("low")) {
        				Playerlisten.velocitynum = 1.0;
        				server.broadcastMessage(bcast + GN + playername + " has changed the jump height to " + args[1]);
        			} else if(args[1].equalsIgnoreCase("med")) {
        				Playerlisten.velocitynum = 1.5;
        				server.broadcastMessage(bcast + GN + playername + " has changed the jump height to medium");
        			} else if(args[1].equalsIgnoreCase("high")) {
        				Playerlisten.velocitynum = 2.0;
        				server.broadcastMessage(bcast + GN + playername + " has changed the jump height to " + args[1]);
        			} else if(args[1].equalsIgnoreCase("extreme")) {
        				Playerlisten.velocitynum = 3.0;
        				server.broadcastMessage(bcast + GN + playername + " has changed the jump height to " + args[1]);
        			} else if(args[1].equalsIgnoreCase("crazy")) {
        				Playerlisten.velocitynum = 4.0;
        				server.broadcastMessage(bcast + GN + playername + " has changed the jump height to " + args[1]);
        			} else if(args[1].equalsIgnoreCase("insane")) {
        				Playerlisten.velocitynum = 5.0;
        				server.broadcastMessage(bcast + GN + playername + " has changed the jump height to " + args[1]);
        			} else {
        				sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
        			}
    	    		} else {
    	    			sender.sendMessage(bcast + RE + "You don't have access to this.");
    	    		}
        		} else {
        			// Reached for any first word not handled above when two or more arguments are
        			// given.
        			sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
        		}
        		
    		}	
 
    	}
         
    	// Returning true for every input means Bukkit never prints the command's usage text, so
    	// each error reply has to come from the branches above.
    	return true;
    	
}




}
