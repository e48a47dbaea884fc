// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/**
 * A joined player. It holds no permission until given one or made an operator.
 */
public class Player implements CommandSender, Entity {
	private final String name;
	private final Server server;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean sneaking;
	private boolean op;

	public Player(String name, Server server, Location location) {
		this.name = name;
		this.server = server;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public Server getServer() {
		return server;
	}

	/** A copy, so changing it leaves the player where it is. */
	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location newLocation) {
		location = newLocation;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public Vector getVelocity() {
		return velocity;
	}

	/**
	 * Unlike Bukkit, this stub also prints every new velocity to the server output.
	 */
	public void setVelocity(Vector newVelocity) {
		velocity = newVelocity;
		server.print("[velocity] " + name + " " + newVelocity);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/**
	 * An operator passes every check here, while in Bukkit an operator still lacks nodes whose
	 * default is false.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}
}
