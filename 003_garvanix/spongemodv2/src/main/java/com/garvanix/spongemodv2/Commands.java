/*
 * Handles every jb-prefixed command: the block commands write a legacy block ID into the static
 * Playerlisten.blocktype field, and the effect commands write Playerlisten.effectz. The move
 * listener reads both fields, so a change applies at once to every player on the server. The jb
 * command reports status, and jbplayer checks whether a named player is online. Each branch
 * replies to the sender through Main.sendPlayerMessage or sendMessage, command names are matched
 * case-insensitively, and an unmatched name returns false.
 */
package com.garvanix.spongemodv2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	String prefix = "[Sampleton] ";
	String pluginname = "JumpBlocks";
	String author = " Made by Sampleton.";
	private Main plugin;

	public Commands(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Returns true when a branch handled the command; returning false makes Bukkit print the usage
	 * text declared for that command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		// block types are legacy numeric block ids
		if (cmd.getName().equalsIgnoreCase("jbstone")) {
			Playerlisten.blocktype = 1;
			// The sender may be a player or the console; either gets the reply.
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block to Stone!");
			return true;
		} else if (cmd.getName().equalsIgnoreCase("jb")) {
			Main.sendPlayerMessage(sender, ChatColor.BLUE + prefix
					+ ChatColor.DARK_GREEN
					+ "JumpBlocks is currently working and installed.");
			Main.sendPlayerMessage(sender, ChatColor.BLUE + prefix
					+ ChatColor.GREEN + "You are using " + pluginname
					+ author);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("jbsponge")) {
			Playerlisten.blocktype = 19;
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block to Sponge!");
			return true;
		} else if (cmd.getName().equalsIgnoreCase("jbiron")) {
			Playerlisten.blocktype = 42;
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block to Iron!");
			return true;
		} else if (cmd.getName().equalsIgnoreCase("jbblaze")) {
			// Effect.valueOf looks the name up in the enum at run time and throws
			// IllegalArgumentException if the server's Effect enum has no such constant.
			Playerlisten.effectz = Effect.valueOf("BLAZE_SHOOT");
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block Effect to Blaze!");
			return true;
		} else if (cmd.getName().equalsIgnoreCase("jbflame")) {
			Playerlisten.effectz = Effect.valueOf("MOBSPAWNER_FLAMES");
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block Effect to Flames!");
			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("jbblock")) {
			Playerlisten.effectz = Effect.valueOf("STEP_SOUND");
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block Effect to Block-Break!");
			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("jbsmoke")) {
			Playerlisten.effectz = Effect.valueOf("SMOKE");
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block Effect to Smoke!");
			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("jbender")) {
			Playerlisten.effectz = Effect.valueOf("ENDER_SIGNAL");
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block Effect to Ender!");
			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("jbplayer")) {
			// With no argument the command returns false so Bukkit shows its usage, and args[0]
			// below is read only after this check.
			if (args.length == 0) {
				return false;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			String blank = "";
			// This is true when a player sender names themselves; a console sender is not a Player
			// and never matches.
			if (target == sender) {
				sender.sendMessage(ChatColor.BLUE + prefix + ChatColor.GREEN
						+ "You are online...");
				return true;
			}
			// A null target means no online player matched the name, which is reported as offline
			// with a true result so no usage text follows.
			if (target == null) {
				sender.sendMessage(ChatColor.BLUE + prefix + ChatColor.RED
						+ args[0] + " is not online!");
				return true;
			} else if (args[0].equals(blank)) {
				sender.sendMessage(ChatColor.BLUE + prefix + ChatColor.RED
						+ args[0] + " is not a valid player.");
				return false;
			} else {
				sender.sendMessage(ChatColor.BLUE + prefix + ChatColor.GREEN
						+ args[0] + " is online!");
				return true;
			}
		}

		else if (cmd.getName().equalsIgnoreCase("jbgrass")) {
			Playerlisten.blocktype = 2;
			Main.sendPlayerMessage(sender,
					ChatColor.BLUE + prefix + ChatColor.GREEN
							+ "You have changed the Jump Block to Grass!");
			return true;
		} else {
			return false;
		}

	}
}
