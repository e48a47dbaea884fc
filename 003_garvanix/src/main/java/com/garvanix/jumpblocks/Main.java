package com.garvanix.jumpblocks;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main plugin;

	public static Permission permission = null;
	/**
	 * Names of the players in jump mode; Playerlisten bounces only these.
	 */
	public static List<String> isJump = new ArrayList<String>();
	public static boolean GlobalLock = false;

	@Override
	public void onEnable() {
		plugin = this;
		getServer().getPluginManager().registerEvents(new Playerlisten(), this);
		getCommand("jb").setExecutor(new Commands(this));
		// This fills Main.permission, which every /jb word but the info banner calls.
		setupPermissions();
	}
	private boolean setupPermissions()
	{
	   RegisteredServiceProvider<Permission> permissionProvider =
	                           getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
	   if (permissionProvider != null) {
	       permission = permissionProvider.getProvider();
	   }
	   return (permission != null);
	}
}
