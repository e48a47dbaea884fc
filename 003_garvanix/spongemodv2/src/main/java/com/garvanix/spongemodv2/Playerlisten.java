package com.garvanix.spongemodv2;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Playerlisten implements Listener {

	String prefix = "[Sampleton] ";
	static int blocktype = 19;
	public Effect breakBlockEffect = Effect.valueOf("STEP_SOUND");
	public static Effect effectz = Effect.valueOf("STEP_SOUND");
	public Effect endereffect = Effect.valueOf("ENDER_SIGNAL");
	public Effect blazeeffect = Effect.valueOf("BLAZE_SHOOT");
	public Effect smokeeffect = Effect.valueOf("SMOKE");
	public Effect mobeffects = Effect.valueOf("MOBSPAWNER_FLAMES");

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();

		// check the block directly below the player
		loc.setY(loc.getY() - 1);
		Material b = loc.getBlock().getType();
		// This event fires for every movement, so the effect and launch repeat each tick the
		// player stays on the jump block that the commands set in blocktype.
		if (b.getId() == blocktype) {
			e.getPlayer()
					.getWorld()
					.playEffect(e.getPlayer().getLocation(), effectz, 1);
			launchPlayer(e.getPlayer());
		}
	}

	public void launchPlayer(Player p) {
		// Keeps sideways X and Z speed and gives a fixed upward Y of 1.3; for example, velocity
		// (0.2, -0.1, 0.4) becomes (0.2, 1.3, 0.4).
		p.setVelocity(new Vector(p.getVelocity().getX(), 1.3, p.getVelocity().getZ()));
	}

	/**
	 * LOW priority runs this before handlers at the default NORMAL priority.
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		String playername = player.getName();
		event.getPlayer().sendMessage(
				ChatColor.BLUE + prefix + ChatColor.GREEN + "Welcome, "
						+ ChatColor.YELLOW + playername + ChatColor.GREEN
						+ " to the Sampleton Network!");
		event.getPlayer().sendMessage(
				ChatColor.BLUE + prefix + ChatColor.GREEN
						+ "Please follow the server's rules and play fair.");
	}

}
