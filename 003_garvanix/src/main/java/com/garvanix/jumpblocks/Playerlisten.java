package com.garvanix.jumpblocks;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

/**
 * Block types are matched by numeric id through deprecated getId and getTypeId.
 */
@SuppressWarnings("deprecation")
public class Playerlisten implements Listener {
	String prefix = "[ExampleDev] ";
	static int blocktype = 19;
	public static Effect effectz = Effect.valueOf("STEP_SOUND");
	String msgpre = ChatColor.DARK_PURPLE + "** " + ChatColor.AQUA;
	static double velocitynum = 3.0;
	
	
	
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
       // This runs on every move event, so it returns at once while bouncing is globally off.
       if (Commands.toggled) {
       Player player = event.getPlayer();
       String pname = player.getName();
       
       Location loc = player.getLocation(); 
       // getLocation gives a copy, so lowering Y leaves the player in place. For example, feet at
       // y=64.0 test the block at y=63.
       loc.setY(loc.getY() - 1);
       
       int typeId = loc.getBlock().getType().getId();
       
       //Jump
       
       if (Main.isJump.contains(pname) && typeId == blocktype && Commands.toggled == true && !player.isSneaking()) {
       event.getPlayer().getWorld().playEffect(event.getPlayer().getLocation(), effectz, blocktype);
       launchPlayer(event.getPlayer());
       
       }
       }
       
       
   
       
        
    }
    
    
    
       @EventHandler(priority=EventPriority.NORMAL)
       public void onEntityDamaged(EntityDamageEvent e) {
           if (! (e.getEntity() instanceof Player)) {
               return;
           }
           // Landing on the jump block or on id 41 cancels fall damage. A fall that an earlier
           // handler has cancelled is left as it is, so the else branch never un-cancels it.
           if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL) && !e.isCancelled()) {
              final Player player = (Player)e.getEntity();
              final Block whichBlock = player.getLocation().getBlock().getRelative(BlockFace.DOWN);

              if (whichBlock.getTypeId() == blocktype) {
                  e.setCancelled(true);
              } else if (whichBlock.getTypeId() == 41) {
                  // landing on block id 41 also absorbs fall damage
                  e.setCancelled(true);
              } else {
                  e.setCancelled(false);
              }
          }
      }
       
       
    
    
   
    
    
    
    
    
    public void launchPlayer(Player player){
   	 	// X and Z are kept and Y is replaced. For example, (0.2, -0.5, 0.3) becomes (0.2, 3.0,
   	 	// 0.3) at the default height.
   	 	player.setVelocity(new Vector(player.getVelocity().getX(),velocitynum,player.getVelocity().getZ()));
   	 	
    }
    
    
    
}
