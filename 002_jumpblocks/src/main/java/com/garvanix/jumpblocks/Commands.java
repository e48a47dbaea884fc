/*
 * Serves the help, info, toggle and jump-height commands. Each branch checks a Vault permission on
 * Main.permission, then either sends text to the sender or changes static state that Playerlisten
 * reads on every move event. The toggled flag turns bouncing on or off, and
 * Playerlisten.velocitynum sets the upward launch speed. Main registers a separate instance for
 * each of these four commands, but since the state is static, a change reaches all instances and
 * all players.
 */
package com.garvanix.jumpblocks;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
	String prefix = "[ExampleDev] ";
	String pluginname = "JumpBlocks";
	String author = " Made by ExampleDev.";
	/**
	 * This flag is static so all Commands instances and Playerlisten share one switch, and it
	 * starts true so bouncing is on when the plugin loads.
	 */
	static boolean toggled = true;
	private final ChatColor GN = ChatColor.GREEN;
	private final ChatColor RE = ChatColor.RED;
	private final ChatColor BL = ChatColor.BLUE;
	private Main plugin;
	public Commands(Main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console may run these commands too; Vault checks its permissions as any sender's.
		Server server = sender.getServer();
		String playername = sender.getName();
		//HELP COMMAND
		if(cmd.getName().equalsIgnoreCase("jbhelp")) { 
			if (Main.permission.has(sender, "jumpblocks.help")) {
			   sender.sendMessage(BL + prefix + GN + "------------[ JumpBlocks Help ]------------");
			   sender.sendMessage(BL + prefix + GN + "/jb   Test if the plugin is enabled");
			   sender.sendMessage(BL + prefix + GN + "/jbtoggle   Enable/Disable Bouncing");
			   sender.sendMessage(BL + prefix + GN + "/jbblock   Block Break Bounce Effect");
			   sender.sendMessage(BL + prefix + GN + "/jbender   Ender Bounce Effect");
			   sender.sendMessage(BL + prefix + GN + "/jbsmoke   Smoke Bounce Effect");
			   sender.sendMessage(BL + prefix + GN + "/jbpotion   Potion Bounce Effect");
			   sender.sendMessage(BL + prefix + GN + "/jbflame   Firey Bounce Effect");
			   sender.sendMessage(BL + prefix + GN + "/jbgrass   Make Grass the JumpBlock");
			   sender.sendMessage(BL + prefix + GN + "/jbiron   Make Iron the JumpBlock");
			   sender.sendMessage(BL + prefix + GN + "/jbsponge   Make Sponge the JumpBlock");
			   sender.sendMessage(BL + prefix + GN + "/jbstone  Make Stone the JumpBlock");
		 }
			 else {
			   sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
		   }
			 return true;
		}
		
		//INFO COMMAND
		if(cmd.getName().equalsIgnoreCase("jb")) { 
			if (Main.permission.has(sender, "jumpblocks.info")) {
	   			sender.sendMessage(BL + prefix + ChatColor.DARK_GREEN + "JumpBlocks is currently working and installed.");
	   			sender.sendMessage(BL + prefix + GN + "You are using " + pluginname + author);
	   			sender.sendMessage(BL + prefix + GN + "Please use /jbhelp to see available commands.");
	   		} else {
	   			sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
		   }
			return true;
		}
		
		//TOGGLE COMMAND
		if(cmd.getName().equalsIgnoreCase("jbtoggle")) { 
			if (Main.permission.has(sender, "jumpblocks.toggle")) {
	   			// The command flips the flag rather than setting it, so running it twice restores
	   			// the earlier state, and the broadcast does not say which state is now active.
	   			toggled = !toggled;
	   			server.broadcastMessage(BL + prefix + RE + playername + " has toggled Bouncing.");
	   		} else {
	   			sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
		   }
			return true;
		}
		//LAUNCH HEIGHT COMMAND
				if(cmd.getName().equalsIgnoreCase("jbjump")) { 
					if (Main.permission.has(sender, "jumpblocks.jump")) {
						
						// Guards a bare /jbjump, which would otherwise throw
						// ArrayIndexOutOfBoundsException on args[0]; the empty string then matches
						// none of the names below.
						String height = args.length > 0 ? args[0] : "";
						
						// Names match case-insensitively, so "LOW" also works. The value becomes
						// the Y velocity in Playerlisten.launchPlayer; for example, low gives 1.3,
						// the same as the default.
						if (height.equalsIgnoreCase("low")) {
							Playerlisten.velocitynum = 1.3;
				   			server.broadcastMessage(BL + prefix + GN + playername + " has changed the jump height to " + height);
				   			return true;
						}
				   		if (height.equalsIgnoreCase("med")) {
				   			Playerlisten.velocitynum = 1.5;
				   			server.broadcastMessage(BL + prefix + GN + playername + " has have changed the jump height to " + height);
				   			return true;
						} 
				   		if (height.equalsIgnoreCase("high")) {
				   			// The int 2 widens to 2.0 for the double field.
				   			Playerlisten.velocitynum = 2;
				   			server.broadcastMessage(BL + prefix + GN + playername + " has changed the jump height to " + height);
				   			return true;
						}
						
				   		if (height.length() == 0 || height.equalsIgnoreCase(null)) {
				   		}
			   		} else {
			   		sender.sendMessage(BL + prefix + RE + "You don't have access to this.");
				   }
					// An unknown or missing height reaches this point with no change and no
					// message, and true suppresses Bukkit's usage text.
					return true;
				}
		// false lets Bukkit print the usage text for an unmatched command name.
		return false;
	}
}
