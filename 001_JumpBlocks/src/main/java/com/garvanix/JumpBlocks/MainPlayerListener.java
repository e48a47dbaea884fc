/*
 * Reacts to player events for the jump feature, reading settings through MainClass.getConfig on
 * every event and the shared static list and flag on MainClass. A move event launches a player
 * upward when they stand on the configured JumpBlock; fall damage landing on the JumpBlock or the
 * NoFallBlock is cancelled; a blaze-rod right click picks a new JumpBlock while selection is
 * armed; and a quitting player is dropped from the jump list. The effect field is set by
 * MainClass.EffectCheck at enable and read on each launch.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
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
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;

/**
 *
 * MainPlayerListener
 */
public class MainPlayerListener implements Listener {

    /**
     * Static so MainClass.EffectCheck can set it without an instance; this initial value holds
     * until that runs.
     */
    public static Effect effectz = Effect.valueOf("STEP_SOUND");
    private MainClass plugin;
    ChatColor GN = ChatColor.GREEN;
    ChatColor RE = ChatColor.RED;
    ChatColor BL = ChatColor.BLUE;
    
    String bcast	= ChatColor.BLUE + "[Jump] ";
    String msgpre	= ChatColor.BLUE + "** ";
    String dotpoint	= BL + "* ";
    
    
    /**
     * Keeps the plugin so each handler can read the current config rather than a copy taken at
     * construction.
     */
    public MainPlayerListener(MainClass plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.LOW)
    public void onPlayerMove(final PlayerMoveEvent e) {
        Player p = e.getPlayer();
        String pname = p.getName();
        Location loc = p.getLocation();
        // Lowering Y by one selects the block under the player's feet, which is both compared
        // below and used as the effect position.
        loc.setY(loc.getY() - 1);
        // Compares numeric block ids, so JumpBlockID must hold such an id rather than a material
        // name.
        int blockId = loc.getBlock().getType().getId();
        int configBlock = plugin.getConfig().getInt("JumpBlockID");

        // All four must hold: the block matches, GlobalToggle is true, the name is in
        // MainClass.isJump, and the player is not sneaking, so holding sneak lets an enabled
        // player stand on the block without launch. The test runs on every move event, so a player
        // still on the block is launched again on each such move.
        if (configBlock == blockId && plugin.getConfig().getBoolean("GlobalToggle") && MainClass.isJump.contains(pname) && !p.isSneaking()) {

            // The configured id is passed as the effect data; for STEP_SOUND that data picks which
            // block's break particles and sound appear.
            e.getPlayer().getWorld().playEffect(loc, effectz, configBlock);
            launchPlayer(e.getPlayer());
        }
    }
    // end onPlayerMove method
    
   
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        

        // Index is the numeric block id and the value its display name; the table is rebuilt on
        // every interact event and read only for the range check and the announcement.
        String BlockArray[] = new String[144];
    
        BlockArray[0] = "Air"; BlockArray[1] = "Stone"; BlockArray[2] = "Grass";
        BlockArray[3] = "Dirt"; BlockArray[4] = "CobbleStone"; BlockArray[5] = "WoodPlanks";
        BlockArray[6] = "Sapling"; BlockArray[7] = "Bedrock"; BlockArray[8] = "Water";
        BlockArray[9] = "Still-Water"; BlockArray[10] = "Lava"; BlockArray[11] = "Still-Lava";
        BlockArray[12] = "Sand"; BlockArray[13] = "Gravel"; BlockArray[14] = "GoldOre";
        BlockArray[15] = "IronOre"; BlockArray[16] = "CoalOre"; BlockArray[17] = "Log";
        BlockArray[18] = "Leaves"; BlockArray[19] = "Sponge"; BlockArray[20] = "Glass";
        BlockArray[21] = "LapisOre"; BlockArray[22] = "LapisLazuli"; BlockArray[23] = "Dispenser";
        BlockArray[24] = "SandStone"; BlockArray[25] = "NoteBlock"; BlockArray[26] = "BedBlock";
        BlockArray[27] = "PoweredRail"; BlockArray[28] = "DetectorRail"; BlockArray[29] = "StickyPiston";
        BlockArray[30] = "Web"; BlockArray[31] = "DeadShrub"; BlockArray[32] = "DeadShrub";
        BlockArray[33] = "Piston"; BlockArray[34] = "PistonHead"; BlockArray[35] = "WhiteWool";
        BlockArray[36] = "Unknown"; BlockArray[37] = "Dandelion"; BlockArray[38] = "Rose";
        BlockArray[39] = "BrownMushroom"; BlockArray[40] = "RedMushroom"; BlockArray[41] = "GoldBlock";
        BlockArray[42] = "IronBlock"; BlockArray[43] = "DoubleStoneSlab"; BlockArray[44] = "StoneSlab";
        BlockArray[45] = "Brick"; BlockArray[46] = "TNT"; BlockArray[47] = "Bookshelf";
        BlockArray[48] = "MossyCobbleStone"; BlockArray[49] = "Obsidian"; BlockArray[50] = "Torch";
        BlockArray[51] = "Fire"; BlockArray[52] = "MonsterSpawner"; BlockArray[53] = "WoodStairs";
        BlockArray[54] = "Chest"; BlockArray[55] = "RedstoneWire"; BlockArray[56] = "DiamondOre";
        BlockArray[57] = "DiamondBlock"; BlockArray[58] = "WorkBench"; BlockArray[59] = "WheatCrops";
        BlockArray[60] = "Soil"; BlockArray[61] = "Furnace"; BlockArray[62] = "BurningFurnace";
        BlockArray[63] = "SignPost"; BlockArray[64] = "WoodenDoor"; BlockArray[65] = "Ladder";
        BlockArray[66] = "Rails"; BlockArray[67] = "CobbleStoneStairs"; BlockArray[68] = "WallSign";
        BlockArray[69] = "Lever"; BlockArray[70] = "StonePressurePlate"; BlockArray[71] = "IronDoor";
        BlockArray[72] = "WoodenPressurePlate"; BlockArray[73] = "RedstoneOre"; BlockArray[74] = "GlowingRedstoneOre";
        BlockArray[75] = "RedstoneTorchOff"; BlockArray[76] = "RedstoneTorchOn"; BlockArray[77] = "StoneButton";
        BlockArray[78] = "Snow"; BlockArray[79] = "Ice"; BlockArray[80] = "SnowBlock";
        BlockArray[81] = "Cactus"; BlockArray[82] = "Clay"; BlockArray[83] = "SugarCane";
        BlockArray[84] = "JukeBox"; BlockArray[85] = "WoodenFence"; BlockArray[86] = "Pumpkin";
        BlockArray[87] = "Netherrack"; BlockArray[88] = "SoulSand"; BlockArray[89] = "GlowStone";
        BlockArray[90] = "NetherPortal"; BlockArray[91] = "JackOLantern"; BlockArray[92] = "CakeBlock";
        BlockArray[93] = "RedstoneRepeaterOff"; BlockArray[94] = "RedstoneRepeaterOn"; BlockArray[95] = "LockedChest";
        BlockArray[96] = "TrapDoor"; BlockArray[97] = "StoneSilverFish"; BlockArray[98] = "StoneBrick";
        BlockArray[99] = "RedMushroomBlock"; BlockArray[100] = "BrownMushroomBlock"; BlockArray[101] = "IronBars";
        BlockArray[102] = "GlassPane"; BlockArray[103] = "MelonBlock"; BlockArray[104] = "PumpkinStem";
        BlockArray[105] = "MelonStem"; BlockArray[106] = "Vines"; BlockArray[107] = "FenceGate";
        BlockArray[108] = "BrickStairs"; BlockArray[109] = "StoneBrickStairs"; BlockArray[110] = "Mycelium";
        BlockArray[111] = "LilyPad"; BlockArray[112] = "NetherBrick"; BlockArray[113] = "NetherBrickFence";
        BlockArray[114] = "NetherBrickStairs"; BlockArray[115] = "NetherWart"; BlockArray[116] = "EnchantmentTable";
        BlockArray[117] = "BrewingStand"; BlockArray[118] = "Cauldron"; BlockArray[119] = "EnderPortal";
        BlockArray[120] = "EnderPortalFrame"; BlockArray[121] = "EnderStone"; BlockArray[122] = "DragonEgg";
        BlockArray[123] = "RedStoneLampOff"; BlockArray[124] = "RedStoneLampOn"; BlockArray[125] = "DoubleWoodenSlab";
        BlockArray[126] = "WoodenSlab"; BlockArray[127] = "CocoaPlant"; BlockArray[128] = "SandstoneStairs";
        BlockArray[129] = "EmeraldOre"; BlockArray[130] = "EnderChest"; BlockArray[131] = "TripWireHook";
        BlockArray[132] = "TripWire"; BlockArray[133] = "EmeraldBlock"; BlockArray[134] = "SpruceWoodStairs";
        BlockArray[135] = "BirchWoodStairs"; BlockArray[136] = "JungleWoodStairs"; BlockArray[137] = "CommandBlock";
        BlockArray[138] = "BeaconBlock"; BlockArray[139] = "CobbleStoneWall"; BlockArray[140] = "FlowerPot";
        BlockArray[141] = "Carrots"; BlockArray[142] = "Potatoes"; BlockArray[143] = "WoodenButton";
         

        // Both the shared flag and a blaze rod in hand are needed; with the flag off nothing
        // happens, whatever is held.
        if (MainClass.BlockSelect && p.getItemInHand().getType() == Material.BLAZE_ROD) {
            if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // Only a click on a block has a clicked block; a click into the air has none.
                int chosenblock = e.getClickedBlock().getType().getId();
                // The permission is tested only after the flag, item and action tests, so players
                // without it see the message only while selection is armed.
                if(p.hasPermission("jumpblocks.select"))
                {
                    // Only ids that have a name, 0 to 143, can become the JumpBlock, as with /jblock;
                    // the selection stays armed for another click.
                    if (chosenblock >= BlockArray.length) {
                        p.sendMessage(bcast + RE + "Choose a block with an ID within the range of 0 - 143.");
                    } else {
                        Bukkit.broadcastMessage(bcast + GN + "The JumpBlock has been set to" + ChatColor.DARK_GRAY + " >> " + ChatColor.DARK_AQUA + BlockArray[chosenblock] + ".");
                        // Changes only the in-memory config; it reaches disk when onDisable calls
                        // saveConfig.
                        plugin.getConfig().set("JumpBlockID", chosenblock);
                        MainClass.BlockSelect = false;
                    }
                }
                else
                {
                    p.sendMessage(bcast + RE + "You lack the permission node jumpblocks.select");
                }
            }
        }
    }
    // end onPlayerInteract method


    
    @EventHandler(priority = EventPriority.LOW)
    public void onEntityDamaged(EntityDamageEvent event) {
        // Non-player entities return at once, so mobs keep all their damage.
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        // Only player fall damage is touched; all other damage, and a fall that a LOWEST-priority
        // handler has already cancelled, passes through unchanged.
        if (event.getCause().equals(EntityDamageEvent.DamageCause.FALL) && !event.isCancelled()) {
            Player player = (Player) event.getEntity();
            // Takes the block one below the player's feet, the one they landed on.
            Block block = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
            // Landing on either configured block cancels the damage; the JumpBlock test comes
            // first, so if both ids are equal the result is the same.
            if (block.getTypeId() == plugin.getConfig().getInt("JumpBlockID")) {
                event.setCancelled(true);
            } else if (block.getTypeId() == plugin.getConfig().getInt("NoFallBlockID")) {
                event.setCancelled(true);
            } else {
                // Reached only for events not yet cancelled, so the event stays uncancelled and
                // the player takes normal fall damage.
                event.setCancelled(false);
            }
        }
    }
    // end onEntityDamaged method

    
    
    public void launchPlayer(Player p) {
        double jumpHeight = plugin.getConfig().getDouble("JumpHeightV");
        // Keeps horizontal X and Z speed and sets vertical speed to JumpHeightV. Example:
        // JumpHeightV 1.0 and velocity (0.3, -0.08, 0.2) gives (0.3, 1.0, 0.2). A missing key with
        // no default gives a vertical speed of 0.
        p.setVelocity(new Vector(p.getVelocity().getX(), jumpHeight, p.getVelocity().getZ()));
    }
    // end launchPlayer method

    
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerLeave(PlayerQuitEvent e) {
        Player player = e.getPlayer();
        String playernamez = player.getName();

        // Only listed names are touched; after removal JumpSave restores the placeholder if the
        // list is now empty and writes the list to the config key. A rejoining player starts with
        // jump mode off until their name is added again.
        if (MainClass.isJump.contains(playernamez)) {
            MainClass.isJump.remove(playernamez);
            MainClass.JumpSave();
        }

    }
    // end onPlayerLeave method
    
}
// end MainPlayerListener
