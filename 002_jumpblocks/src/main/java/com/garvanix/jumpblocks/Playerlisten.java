package com.garvanix.jumpblocks;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

/**
 * Holds the global jump settings as statics. The command executors change them, and they are read
 * on every move event.
 */
public class Playerlisten implements Listener {

	String prefix = "[ExampleDev] ";
	static int blocktype = 19; // 19 is sponge
	public static Effect effectz = Effect.valueOf("STEP_SOUND"); //Effect played on bounce
	static String[] blockids = {"", ""};
	int logincount = 0;
	static double velocitynum = 1.3;
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer(); //Get the player from the event
		Location loc = p.getLocation(); //Get the players location
		// The feet location lies in the space the player occupies, so the block stood on is one
		// below it.
		loc.setY(loc.getY()-1); //Block below feet
		int b = loc.getBlock().getType().getId(); //Get the block type from below feet
		// A player who is sneaking on the jump block is not bounced. When toggled is false,
		// bouncing is off for everyone.
		if(b == blocktype && Commands.toggled && !p.isSneaking()) // If the block below is the jump block
		{
			e.getPlayer().getWorld().playEffect(e.getPlayer().getLocation(), effectz, blocktype); //Play block effect
			launchPlayer(e.getPlayer()); // Launch the player into the air.
		}
	}
	//////////////////////////////////////////////////////////////
	@EventHandler
	public void onEntityDamage(EntityDamageEvent ev) {
		if (!ev.isCancelled()) {
			if (ev.getCause() == EntityDamageEvent.DamageCause.FALL && ev.getEntity() instanceof Player) {
				Player p = (Player) ev.getEntity();
				// Fall damage is cancelled only when sponge lies directly below the feet, or
				// directly below a stone pressure plate the player stands on. This applies
				// whatever blocktype is set to.
				Block block1 = p.getWorld().getBlockAt(p.getLocation());
				Block block2 = block1.getRelative(BlockFace.DOWN);
				if(block1.getType() == Material.STONE_PLATE){
					if (block2.getType() == Material.SPONGE) {
						ev.setCancelled(true);
						return;
					}
					ev.setCancelled(false);
				}
				if (block2.getType() == Material.SPONGE) {
					ev.setCancelled(true);
					return;
				}
				ev.setCancelled(false);
			}
		}
	}
	//////////////////////////////////////////////////////////////
	public void launchPlayer(Player p) //The method we use to launch players
	{
		// Keeps the X and Z velocity and sets Y to velocitynum (1.3 by default).
		p.setVelocity( new Vector(p.getVelocity().getX(), velocitynum, p.getVelocity().getZ())); //Defines the Y of the velocity change.
	}
	
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin (PlayerJoinEvent event) {
	Player player = event.getPlayer();
	player.sendMessage(ChatColor.BLUE + prefix + ChatColor.GREEN + "Use /jbhelp to start using JumpBlocks!");
	}
}
