// Stand-in for a Bukkit server: loads one plug-in and lets typed console lines act as players and
// the console would. Not a Minecraft server.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Console lines: join NAME, quit NAME, op NAME, perm NAME NODE, setblock X Y Z MATERIAL,
 * move NAME X Y Z, sneak NAME, fall NAME [cancelled], click NAME X Y Z (into the air where that block
 * is air), NAME: /command args (typed by that player), command args (typed at the console), recipes, stop.
 */
public class StandInServer {
	private final Server server = new Server();
	private final JavaPlugin plugin;

	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			server.print("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}

		public Server getServer() {
			return server;
		}
	};

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("usage: java -jar stubs/target/stubs.jar PLUGIN_JAR_OR_CLASSES_FOLDER");
			return;
		}
		new StandInServer(new File("."), new File(args[0])).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** For the tests: runs the lines on a new server in the folder and returns what it printed. */
	public static String run(File folder, File pluginFile, String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			new StandInServer(folder, pluginFile).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Loads the plug-in by its plugin.yml. Its own classes come from its own jar or folder first,
	 * so each server started in one JVM (as the tests do) gets them afresh, static fields included.
	 */
	public StandInServer(File folder, File pluginFile) throws Exception {
		Bukkit.setServer(server);
		server.getServicesManager().register(Permission.class, new Permission());
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) {
						return loaded;
					}
					try {
						return findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		Map<?, ?> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Map.Entry<?, ?> entry : declared.entrySet()) {
			String name = entry.getKey().toString().toLowerCase();
			commands.put(name, new PluginCommand(name, String.valueOf(((Map<?, ?>) entry.getValue()).get("usage"))));
		}
		plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(folder, "plugins/" + description.get("name")), loader, commands);
		server.print("[server] Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
	}

	/** Reads console lines until stop or the end of input, then disables the plug-in. */
	public void run(BufferedReader in) throws Exception {
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				console(line.trim());
			} catch (RuntimeException e) {
				server.print("[error] " + e);
			}
		}
		server.print("[server] Disabling");
		plugin.onDisable();
	}

	private void console(String line) {
		String[] words = line.split(" +");
		int colon = line.indexOf(": /");
		if (colon > 0) {
			dispatch(player(line.substring(0, colon)), line.substring(colon + 3));
			return;
		}
		switch (words[0]) {
			case "":
				break;
			case "join":
				Player joined = new Player(words[1], server, new Location(server.getWorld("world"), 0.5, 64, 0.5));
				server.addPlayer(joined);
				server.getPluginManager().callEvent(new PlayerJoinEvent(joined));
				break;
			case "quit":
				Player leaver = player(words[1]);
				server.getPluginManager().callEvent(new PlayerQuitEvent(leaver));
				server.removePlayer(leaver);
				break;
			case "op":
				player(words[1]).setOp(true);
				break;
			case "perm":
				player(words[1]).addPermission(words[2]);
				break;
			case "setblock":
				server.getWorld("world").setType(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
						Integer.parseInt(words[3]), Material.valueOf(words[4].toUpperCase()));
				break;
			case "move":
				Player mover = player(words[1]);
				mover.teleport(new Location(mover.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4])));
				server.getPluginManager().callEvent(new PlayerMoveEvent(mover));
				break;
			case "sneak":
				Player sneaker = player(words[1]);
				sneaker.setSneaking(!sneaker.isSneaking());
				server.print("[server] " + sneaker.getName() + (sneaker.isSneaking() ? " sneaks" : " stands up"));
				break;
			case "fall":
				EntityDamageEvent fall = new EntityDamageEvent(player(words[1]), EntityDamageEvent.DamageCause.FALL);
				// "fall NAME cancelled": another plug-in has cancelled this fall before this one sees it.
				fall.setCancelled(words.length > 2 && words[2].equals("cancelled"));
				server.getPluginManager().callEvent(fall);
				server.print("[fall] " + words[1] + (fall.isCancelled() ? " cancelled" : " hurt"));
				break;
			case "click":
				Player clicker = player(words[1]);
				Block clicked = clicker.getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
						Integer.parseInt(words[4]));
				// Air can't be clicked: a click there is a click into the air, with no block.
				boolean air = clicked.getType() == Material.AIR;
				server.getPluginManager().callEvent(new PlayerInteractEvent(clicker,
						air ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, air ? null : clicked));
				break;
			case "recipes":
				server.getRecipes().forEach(recipe -> server.print("[recipe] " + recipe));
				break;
			default:
				dispatch(console, line);
		}
	}

	private Player player(String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("No player online named " + name);
	}

	private void dispatch(CommandSender sender, String typed) {
		String[] words = typed.replaceFirst("^/", "").split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage());
			}
		} catch (RuntimeException e) {
			server.print("[error] An internal error occurred while attempting to perform this command: " + e);
		}
	}
}
