/*
 * Handles five commands that choose the effect played when a player is launched. Each branch
 * checks a Vault permission through Main.permission, then stores an Effect constant in the static
 * Playerlisten.effectz. onPlayerMove passes that constant to playEffect together with the current
 * block id, and a broadcast tells all players who made the change. Because the field is static,
 * the choice applies server-wide at once.
 */
package com.garvanix.jumpblocks;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Effects implements CommandExecutor {
	private Main plugin;
	public Effects(Main plugin) {
		this.plugin = plugin;
	}

	String prefix = "[ExampleDev] ";
	private final ChatColor GN = ChatColor.GREEN;
	private final ChatColor BL = ChatColor.BLUE;
	private final ChatColor RE = ChatColor.RED;
	public static Permission perms = null;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console may run these commands too; Vault checks its permissions as any sender's.
		Server server = sender.getServer();
    	String playername = sender.getName();
    	
		if(cmd.getName().equalsIgnoreCase("jbflame")) {
			//FLAME JUMP
			if (Main.permission.has(sender, "jumpblocks.flame") == true) {
				// Effect.valueOf looks the constant up by its exact name at run time and throws
				// IllegalArgumentException if the running server's Effect enum has no such name.
				Playerlisten.effectz = Effect.valueOf("MOBSPAWNER_FLAMES");
				server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block Effect to Flames!");
			} else {
				sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
			}
			// True is also returned for refused senders, so Bukkit adds no usage text after the
			// refusal.
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("jbblock")) {
			//BLOCK BREAK JUMP
			if (Main.permission.has(sender, "jumpblocks.block") == true) {
				// STEP_SOUND is also Playerlisten's starting value, so this command restores the
				// default effect.
				Playerlisten.effectz = Effect.valueOf("STEP_SOUND");
				server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block Effect to Block-Break!");
			} else {
				sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("jbsmoke")) {
			//SMOKE JUMP
			if (Main.permission.has(sender, "jumpblocks.smoke") == true) {
				Playerlisten.effectz = Effect.valueOf("SMOKE");
				server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block Effect to Smoke!");
			} else {
				sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("jbpotion")) {
			//POTION JUMP
			if (Main.permission.has(sender, "jumpblocks.potion") == true) {
				Playerlisten.effectz = Effect.valueOf("POTION_BREAK");
				server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block Effect to Potions!");
			} else {
				sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
			}
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("jbender")) {
			//ENDER JUMP
			if (Main.permission.has(sender, "jumpblocks.ender") == true) {
				Playerlisten.effectz = Effect.valueOf("ENDER_SIGNAL");
				server.broadcastMessage(BL + prefix + GN + playername + " has changed the Jump Block Effect to Ender!");
			} else {
			sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
			}
			return true;
		}
		// Returning false for any other command name lets Bukkit show that command's usage.
		return false; 
	}
}
