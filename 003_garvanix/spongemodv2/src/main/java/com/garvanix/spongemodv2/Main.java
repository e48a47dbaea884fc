/*
 * On enable it stores itself in the static plugin field, loads the config, registers the
 * Playerlisten handlers and binds a new Commands executor to each of the eleven jb commands; the
 * executors share settings only through static Playerlisten fields.
 */
package com.garvanix.spongemodv2;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;
	String prefix = "[Sampleton] ";

	@Override
	public void onEnable() {
		plugin = this;
		getConfig();
		registerEvents();
		System.out.println("[STMod] Sponges Enabled!");
		// getCommand returns null for a name not declared in plugin.yml, so each name here must be
		// declared there.
		getCommand("jb").setExecutor(new Commands(this));
		getCommand("jbstone").setExecutor(new Commands(this));
		getCommand("jbiron").setExecutor(new Commands(this));
		getCommand("jbsponge").setExecutor(new Commands(this));
		getCommand("jbgrass").setExecutor(new Commands(this));
		getCommand("jbplayer").setExecutor(new Commands(this));
		getCommand("jbblock").setExecutor(new Commands(this));
		getCommand("jbender").setExecutor(new Commands(this));
		getCommand("jbsmoke").setExecutor(new Commands(this));
		getCommand("jbblaze").setExecutor(new Commands(this));
		getCommand("jbflame").setExecutor(new Commands(this));
	}

	@Override
	public void onDisable() {
		System.out.println("[STMod] Sponges Disabled!");
	}

	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Playerlisten(), this);
	}

	public static void sendPlayerMessage(CommandSender p, String message) {
		p.sendMessage(message);
	}

}
