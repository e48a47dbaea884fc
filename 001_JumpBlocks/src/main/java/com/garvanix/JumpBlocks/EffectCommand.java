/*
 * Handles the jeffect command, which reports or sets the jump effect stored as a lowercase keyword
 * under JumpEffectV in the plugin configuration. With no argument it prints the current keyword's
 * name, or a prompt to configure one when the value is none of the five known keywords. With an
 * argument matched case-insensitively against flame, block, smoke, potion or ender, it stores the
 * keyword, broadcasts the change to all players and assigns the matching org.bukkit.Effect to the
 * static field MainPlayerListener.effectz, so config and field change together. CommandLock
 * refuses every use first, players need jumpblocks.effect, and the console skips the permission
 * check.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EffectCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	String bcast = BL + "[Jump] ";
	String msgpre = BL + "** ";
	String dotpoint = BL + "* ";
	private MainClass plugin;

	public EffectCommand(MainClass plugin) {
		this.plugin = plugin;
	}

	/**
	 * Always returns true, so Bukkit never shows the usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("jeffect")){
			if(plugin.getConfig().getBoolean("CommandLock")){
				sender.sendMessage(bcast + RE + "GlobalLock is enabled. You may not use JumpBlocks commands.");
			} else if (sender instanceof Player) {
				Player player = (Player) sender;
	        	if(player.hasPermission("jumpblocks.effect")){
				    if (args.length == 0) {
				    	// The literal is the receiver of equals, so a null from getString for a
				    	// missing key falls through to the final else instead of throwing.
				    	if("flame".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		sender.sendMessage(bcast + GN + "Jump Effect is currently: Flame.");
					    	}
				    		else if("block".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		sender.sendMessage(bcast + GN + "Jump Effect is currently: Block.");
				    	}
				    		else if("smoke".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		sender.sendMessage(bcast + GN + "Jump Effect is currently: Smoke.");
				    	}
				    		else if("potion".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		sender.sendMessage(bcast + GN + "Jump Effect is currently: Potion.");
				    	}
				    		else if("ender".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		sender.sendMessage(bcast + GN + "Jump Effect is currently: Ender.");
					    }
				    		else {
				    		sender.sendMessage(bcast + RE + "Couldn't find JumpEffect. You should configure one.");
					    }
				    } else if (args.length > 0) {
				    	// Matching ignores case, but the value written is always lowercase, which
				    	// keeps it equal to the case-sensitive comparisons in the report branch.
				    	if (args[0].equalsIgnoreCase("flame")){
				    		plugin.getConfig().set("JumpEffectV", "flame");
				    		Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Flame.");
				    		// valueOf looks the constant up by name at run time; a name the Effect
				    		// enum does not have throws IllegalArgumentException after the config
				    		// and broadcast steps have already run.
				    		MainPlayerListener.effectz = org.bukkit.Effect.valueOf("MOBSPAWNER_FLAMES");
				    	} else if (args[0].equalsIgnoreCase("block")){
				    		plugin.getConfig().set("JumpEffectV", "block");
				    		// The announced label is Block-Break, while the stored keyword is
				    		// "block" and the effect applied is STEP_SOUND.
				    		Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Block-Break.");
				    		MainPlayerListener.effectz = org.bukkit.Effect.valueOf("STEP_SOUND");
				    	} else if (args[0].equalsIgnoreCase("smoke")){
				    		plugin.getConfig().set("JumpEffectV", "smoke");
				    		Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Smoke.");
				    		MainPlayerListener.effectz = org.bukkit.Effect.valueOf("SMOKE");
				    	} else if (args[0].equalsIgnoreCase("potion")){
				    		plugin.getConfig().set("JumpEffectV", "potion");
				    		Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Potion.");
				    		MainPlayerListener.effectz = org.bukkit.Effect.valueOf("POTION_BREAK");
				    	} else if (args[0].equalsIgnoreCase("ender")){
				    		plugin.getConfig().set("JumpEffectV", "ender");
				    		Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Ender.");
				    		MainPlayerListener.effectz = org.bukkit.Effect.valueOf("ENDER_SIGNAL");
				    	} else {
				    			// An unknown keyword changes neither the config nor the effect
				    			// field.
				    			sender.sendMessage(bcast + RE + "You did not state a type of effect.");
				    	}
			    	} else {
			    			sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
			    	}
	        	} else {
				sender.sendMessage(msgpre + RE + "You lack the permission node: jumpblocks.effect");
			    }
			} else {
				// Console path: the current effect is printed to standard output rather than sent
				// as a message.
				if (args.length == 0) {
					if("flame".equals(plugin.getConfig().getString("JumpEffectV"))){
						System.out.println(bcast + GN + "Jump Effect is currently: Flame.");
				    	}
				    		else if("block".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		System.out.println(bcast + GN + "Jump Effect is currently: Block.");
				    	}
				    		else if("smoke".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		System.out.println(bcast + GN + "Jump Effect is currently: Smoke.");
				    	}
				    		else if("potion".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		System.out.println(bcast + GN + "Jump Effect is currently: Potion.");
				    	}
				    		else if("ender".equals(plugin.getConfig().getString("JumpEffectV"))){
				    		System.out.println(bcast + GN + "Jump Effect is currently: Ender.");
					    }
					    	else {
					    		System.out.println(bcast + RE + "Couldn't find JumpEffect. You should configure one.");
					    }
			    } else if (args.length > 0) {
			    	if (args[0].equalsIgnoreCase("flame")){
			    		plugin.getConfig().set("JumpEffectV", "flame");
			    		// The broadcast still reaches every online player when the change comes
			    		// from the console.
			    		Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Flame.");
						MainPlayerListener.effectz = org.bukkit.Effect.valueOf("MOBSPAWNER_FLAMES");
					} else if (args[0].equalsIgnoreCase("block")){
						plugin.getConfig().set("JumpEffectV", "block");
						Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Block-Break.");
						MainPlayerListener.effectz = org.bukkit.Effect.valueOf("STEP_SOUND");
					} else if (args[0].equalsIgnoreCase("smoke")){
						plugin.getConfig().set("JumpEffectV", "smoke");
						Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Smoke.");
						MainPlayerListener.effectz = org.bukkit.Effect.valueOf("SMOKE");
					} else if (args[0].equalsIgnoreCase("potion")){
						plugin.getConfig().set("JumpEffectV", "potion");
						Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Potion.");
						MainPlayerListener.effectz = org.bukkit.Effect.valueOf("POTION_BREAK");
					} else if (args[0].equalsIgnoreCase("ender")){
						plugin.getConfig().set("JumpEffectV", "ender");
						Bukkit.broadcastMessage(bcast + GN + "The JumpEffect has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + "Ender.");
						MainPlayerListener.effectz = org.bukkit.Effect.valueOf("ENDER_SIGNAL");
					} else {
						// This reply goes through sender.sendMessage, unlike the report branch
						// above, which prints to System.out.
						sender.sendMessage(bcast + RE + "You did not state a type of effect.");
					}
				} else {
					sender.sendMessage(bcast + RE + "You did not enter the command correctly.");
				}
			}
		}
		return true;
	}
}
