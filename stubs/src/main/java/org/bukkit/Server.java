// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

/**
 * The server's state: its worlds, online players, recipes, event and service registries. What a
 * user would see is printed to standard output, colour codes left out.
 */
public class Server {
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final List<ShapelessRecipe> recipes = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	public Server() {
		worlds.put("world", new World("world"));
		worlds.put("world_nether", new World("world_nether"));
	}

	public void print(String line) {
		System.out.println(line.replaceAll(ChatColor.COLOR_CHAR + ".", ""));
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void removePlayer(Player player) {
		players.remove(player);
	}

	/** The online player of exactly this name, ignoring case, else one whose name starts with it. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	/** Reaches every online player and the console; printed once. */
	public void broadcastMessage(String message) {
		print("[broadcast] " + message);
	}

	public void addRecipe(ShapelessRecipe recipe) {
		recipes.add(recipe);
	}

	public List<ShapelessRecipe> getRecipes() {
		return recipes;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}
}
