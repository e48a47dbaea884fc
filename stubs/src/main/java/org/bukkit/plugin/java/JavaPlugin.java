// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A plug-in loaded from its own jar or classes folder. Its data folder is plugins/<name>/ under
 * the folder the server runs in.
 */
public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private URLClassLoader loader;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	/** Called by the server once, before onEnable. */
	public final void init(Server server, File dataFolder, URLClassLoader loader, Map<String, PluginCommand> commands) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** Null for a command that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** A file of the plug-in's own jar or folder, or null. */
	public InputStream getResource(String name) {
		URL url = loader.findResource(name);
		try {
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Copies a file of the plug-in's own jar into the data folder. */
	public void saveResource(String name, boolean replace) {
		File out = new File(dataFolder, name);
		if (out.exists() && !replace) {
			return;
		}
		out.getParentFile().mkdirs();
		try (InputStream in = getResource(name)) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream defaults = getResource("config.yml");
		if (defaults != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			server.print("[error] Could not save config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}
}
