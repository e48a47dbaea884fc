/*
 * Plugin entry point. onEnable stores the instance in a static field and registers the
 * Playerlisten event handler. It binds each of the thirteen commands to a new Commands,
 * BlockChanges or Effects executor, then looks up the Vault permission service into the static
 * field that every executor reads. Last, it adds a shapeless crafting recipe for sponge.
 */
package com.garvanix.jumpblocks;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	
	public static Main plugin;
	String prefix = "[ExampleDev] ";

	/**
	 * Stays null until setupPermissions finds a registered Vault provider.
	 */
	public static Permission permission = null;
	
	@Override
	public void onEnable() {
		// This must run before registerEvents, which passes the static field rather than this to
		// the plugin manager.
		plugin = this;
		getConfig();
		registerEvents();
		System.out.println(ChatColor.BLUE + prefix + ChatColor.GREEN + "JumpBlocks Enabled!");
		getCommand("jb").setExecutor(new Commands(this));
		
		
		getCommand("jbstone").setExecutor(new BlockChanges(this));
		getCommand("jbiron").setExecutor(new BlockChanges(this));
		getCommand("jbsponge").setExecutor(new BlockChanges(this));
		getCommand("jbgrass").setExecutor(new BlockChanges(this));
		
		getCommand("jbblock").setExecutor(new Effects(this));
		getCommand("jbender").setExecutor(new Effects(this));
		getCommand("jbsmoke").setExecutor(new Effects(this));
		getCommand("jbflame").setExecutor(new Effects(this));
		getCommand("jbpotion").setExecutor(new Effects(this));
		
		getCommand("jbhelp").setExecutor(new Commands(this));
		
		getCommand("jbtoggle").setExecutor(new Commands(this));
		
		getCommand("jbjump").setExecutor(new Commands(this));
		setupPermissions();
		spongeMake();
	}
	public void spongeMake()
	{
		// Shapeless, so one redstone plus three ENDER_STONE in any grid arrangement yield one
		// sponge.
		ShapelessRecipe recipe = new ShapelessRecipe(new ItemStack(Material.SPONGE, 1));
	     recipe.addIngredient(Material.REDSTONE);
	     recipe.addIngredient(Material.ENDER_STONE);
	     recipe.addIngredient(Material.ENDER_STONE);
	     recipe.addIngredient(Material.ENDER_STONE);
	     Bukkit.addRecipe(recipe);
	}
	@Override
	public void onDisable() {
		System.out.println(ChatColor.BLUE + prefix + ChatColor.GREEN + "JumpBlocks Disabled!");
	}

	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Playerlisten(), plugin);
	}
	private boolean setupPermissions()
	{
	   // Asks the services manager for whichever plugin registered the Vault Permission interface;
	   // if none did, the result is null and the field keeps its current value.
	   RegisteredServiceProvider<Permission> permissionProvider =
	                           getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
	   if (permissionProvider != null) {
	       permission = permissionProvider.getProvider();
	   }
	   return (permission != null);
	}
}
