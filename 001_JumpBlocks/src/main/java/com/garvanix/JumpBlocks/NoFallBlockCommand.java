/*
 * Handles /jnofall, which reports or changes the block ID stored under NoFallBlockID in the plugin
 * config. Each call rebuilds a table of block names indexed by ID so that an ID can be shown as a
 * name. With no arguments it names the current block; with a numeric first argument from 0 to 143
 * it broadcasts the new name and writes the ID into the in-memory config. While CommandLock is
 * true every use is refused; the console may set the ID without a permission, while players need
 * jumpblocks.nofall.
 */
package com.garvanix.JumpBlocks;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NoFallBlockCommand implements CommandExecutor {
	
	ChatColor GN = ChatColor.GREEN;
	ChatColor RE = ChatColor.RED;
	ChatColor BL = ChatColor.BLUE;
	
	/**
	 * bcast prefixes every reply and broadcast in this class; msgpre is used only for the
	 * permission refusal.
	 */
	String bcast = (ChatColor.BLUE+"[Jump] ");
	String msgpre = (ChatColor.BLUE+"** ");
	String dotpoint = (BL+"* ");
	
	/**
	 * Gives access to the plugin's shared config, which is both read and written here.
	 */
	private MainClass plugin;
	public NoFallBlockCommand(MainClass plugin){
		this.plugin = plugin;
	}
	
	// Block names indexed by block ID
	static String[] BlockArray;
		
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// The table is rebuilt on every call, and its 144 slots fix the valid IDs at 0 to 143.
		// That is the same bound both input checks below enforce, so growing the table means
		// changing those checks and their messages too.
		BlockArray = new String[144];
		
		BlockArray[0] = "Air";
		BlockArray[1] = "Stone";
		BlockArray[2] = "Grass";
		BlockArray[3] = "Dirt";
		BlockArray[4] = "CobbleStone";
		BlockArray[5] = "WoodPlanks";
		BlockArray[6] = "Sapling";
		BlockArray[7] = "Bedrock";
		BlockArray[8] = "Water";
		BlockArray[9] = "Still-Water";
		BlockArray[10] = "Lava";
		BlockArray[11] = "Still-Lava";
		BlockArray[12] = "Sand";
		BlockArray[13] = "Gravel";
		BlockArray[14] = "GoldOre";
		BlockArray[15] = "IronOre";
		BlockArray[16] = "CoalOre";
		BlockArray[17] = "Log";
		BlockArray[18] = "Leaves";
		BlockArray[19] = "Sponge";
		BlockArray[20] = "Glass";
		BlockArray[21] = "LapisOre";
		BlockArray[22] = "LapisLazuli";
		BlockArray[23] = "Dispenser";
		BlockArray[24] = "SandStone";
		BlockArray[25] = "NoteBlock";
		BlockArray[26] = "BedBlock";
		BlockArray[27] = "PoweredRail";
		BlockArray[28] = "DetectorRail";
		BlockArray[29] = "StickyPiston";
		BlockArray[30] = "Web";
		BlockArray[31] = "DeadShrub";
		// IDs 31 and 32 share a name, so a shown name cannot always be mapped back to a single ID.
		BlockArray[32] = "DeadShrub";
		BlockArray[33] = "Piston";
		BlockArray[34] = "PistonHead";
		BlockArray[35] = "WhiteWool";
		BlockArray[36] = "Unknown";
		BlockArray[37] = "Dandelion";
		BlockArray[38] = "Rose";
		BlockArray[39] = "BrownMushroom";
		BlockArray[40] = "RedMushroom";
		BlockArray[41] = "GoldBlock";
		BlockArray[42] = "IronBlock";
		BlockArray[43] = "DoubleStoneSlab";
		BlockArray[44] = "StoneSlab";
		BlockArray[45] = "Brick";
		BlockArray[46] = "TNT";
		BlockArray[47] = "Bookshelf";
		BlockArray[48] = "MossyCobbleStone";
		BlockArray[49] = "Obsidian";
		BlockArray[50] = "Torch";
		BlockArray[51] = "Fire";
		BlockArray[52] = "MonsterSpawner";
		BlockArray[53] = "WoodStairs";
		BlockArray[54] = "Chest";
		BlockArray[55] = "RedstoneWire";
		BlockArray[56] = "DiamondOre";
		BlockArray[57] = "DiamondBlock";
		BlockArray[58] = "WorkBench";
		BlockArray[59] = "WheatCrops";
		BlockArray[60] = "Soil";
		BlockArray[61] = "Furnace";
		BlockArray[62] = "BurningFurnace";
		BlockArray[63] = "SignPost";
		BlockArray[64] = "WoodenDoor";
		BlockArray[65] = "Ladder";
		BlockArray[66] = "Rails";
		BlockArray[67] = "CobbleStoneStairs";
		BlockArray[68] = "WallSign";
		BlockArray[69] = "Lever";
		BlockArray[70] = "StonePressurePlate";
		BlockArray[71] = "IronDoor";
		BlockArray[72] = "WoodenPressurePlate";
		BlockArray[73] = "RedstoneOre";
		BlockArray[74] = "GlowingRedstoneOre";
		BlockArray[75] = "RedstoneTorchOff";
		BlockArray[76] = "RedstoneTorchOn";
		BlockArray[77] = "StoneButton";
		BlockArray[78] = "Snow";
		BlockArray[79] = "Ice";
		BlockArray[80] = "SnowBlock";
		BlockArray[81] = "Cactus";
		BlockArray[82] = "Clay";
		BlockArray[83] = "SugarCane";
		BlockArray[84] = "JukeBox";
		BlockArray[85] = "WoodenFence";
		BlockArray[86] = "Pumpkin";
		BlockArray[87] = "Netherrack";
		BlockArray[88] = "SoulSand";
		BlockArray[89] = "GlowStone";
		BlockArray[90] = "NetherPortal";
		BlockArray[91] = "JackOLantern";
		BlockArray[92] = "CakeBlock";
		BlockArray[93] = "RedstoneRepeaterOff";
		BlockArray[94] = "RedstoneRepeaterOn";
		BlockArray[95] = "LockedChest";
		BlockArray[96] = "TrapDoor";
		BlockArray[97] = "StoneSilverFish";
		BlockArray[98] = "StoneBrick";
		BlockArray[99] = "RedMushroomBlock";
		BlockArray[100] = "BrownMushroomBlock";
		BlockArray[101] = "IronBars";
		BlockArray[102] = "GlassPane";
		BlockArray[103] = "MelonBlock";
		BlockArray[104] = "PumpkinStem";
		BlockArray[105] = "MelonStem";
		BlockArray[106] = "Vines";
		BlockArray[107] = "FenceGate";
		BlockArray[108] = "BrickStairs";
		BlockArray[109] = "StoneBrickStairs";
		BlockArray[110] = "Mycelium";
		BlockArray[111] = "LilyPad";
		BlockArray[112] = "NetherBrick";
		BlockArray[113] = "NetherBrickFence";
		BlockArray[114] = "NetherBrickStairs";
		BlockArray[115] = "NetherWart";
		BlockArray[116] = "EnchantmentTable";
		BlockArray[117] = "BrewingStand";
		BlockArray[118] = "Cauldron";
		BlockArray[119] = "EnderPortal";
		BlockArray[120] = "EnderPortalFrame";
		BlockArray[121] = "EnderStone";
		BlockArray[122] = "DragonEgg";
		BlockArray[123] = "RedStoneLampOff";
		BlockArray[124] = "RedStoneLampOn";
		BlockArray[125] = "DoubleWoodenSlab";
		BlockArray[126] = "WoodenSlab";
		BlockArray[127] = "CocoaPlant";
		BlockArray[128] = "SandstoneStairs";
		BlockArray[129] = "EmeraldOre";
		BlockArray[130] = "EnderChest";
		BlockArray[131] = "TripWireHook";
		BlockArray[132] = "TripWire";
		BlockArray[133] = "EmeraldBlock";
		BlockArray[134] = "SpruceWoodStairs";
		BlockArray[135] = "BirchWoodStairs";
		BlockArray[136] = "JungleWoodStairs";
		BlockArray[137] = "CommandBlock";
		BlockArray[138] = "BeaconBlock";
		BlockArray[139] = "CobbleStoneWall";
		BlockArray[140] = "FlowerPot";
		BlockArray[141] = "Carrots";
		BlockArray[142] = "Potatoes";
		BlockArray[143] = "WoodenButton";
		
		// This is null for console senders, but it is only dereferenced in the branch that runs
		// when the sender is a Player.
		Player player = (sender instanceof Player) ? (Player) sender : null;
			String block;
			int intblock;
						
			// Any other command name gets no reply and still returns true.
			if(cmd.getName().equalsIgnoreCase("jnofall")){

				// CommandLock is checked before the argument count, so while it is on even the
				// read-only query is refused.
				if (plugin.getConfig().getBoolean("CommandLock")){
					sender.sendMessage(bcast+RE+"GlobalLock is enabled. You may not use JumpBlocks commands.");
				}
				else {
					if(args.length == 0) {
						// The stored ID indexes the table directly with no range check here; for
						// example, a config value of 2 prints "Grass".
						sender.sendMessage(bcast+GN+"NoFallBlock is currently: "+BlockArray[plugin.getConfig().getInt("NoFallBlockID")]+".");
					}
					else if (args.length > 0) {
						
						// Console branch: no permission check is made, and error text goes to
						// standard output instead of back to the sender.
						if (!(sender instanceof Player)) {
							
							// Only args[0] is read; any further arguments are ignored.
							block = args[0];
							// matches requires the whole argument to be at most nine digits, so signs,
							// negatives and numbers too long for an int never reach parseInt and no
							// lower-bound check is needed.
							// For example, "07" parses as 7.
							if (block.matches("[0-9]{1,9}")) {
								intblock = Integer.parseInt (block);
								// The digit pattern alone accepts up to 999999999, so this is the
								// real upper bound; for example, "144" is refused while "143" sets
								// WoodenButton.
								if (intblock > 143)
									System.out.println(bcast+RE+"Input a valid ID within the range of 0 - 143.");
								else {
									// The announcement reaches everyone online before the config
									// changes. The new ID exists only in memory until saveConfig
									// runs (as /jsave does), and a /jreload before that discards
									// it.
									Bukkit.broadcastMessage(bcast+GN+"The NoFallBlock has been set to"+ChatColor.DARK_GRAY+" >> "+ChatColor.DARK_AQUA + BlockArray[intblock] +".");
									plugin.getConfig().set("NoFallBlockID", intblock);
								}
							}
							else
								System.out.println(bcast+RE+"Input a valid ID within the range of 0 - 143.");
						}
						else {
							// Player branch: same parse and range checks as the console branch,
							// but errors are sent to the sender instead of being printed.
							if (player.hasPermission("jumpblocks.nofall")){
								block = args[0];
								
								if (block.matches("[0-9]{1,9}")) {
									intblock = Integer.parseInt (block);
									if (intblock > 143)
										sender.sendMessage(bcast+RE+"Input a valid ID within the range of 0 - 143.");
									else {						
										Bukkit.broadcastMessage(bcast+GN+"The NoFallBlock has been set to"+ChatColor.DARK_GRAY+" >> "+ChatColor.DARK_AQUA + BlockArray[intblock] +".");
										plugin.getConfig().set("NoFallBlockID", intblock);
									}
								}
								else {
									sender.sendMessage(bcast+RE+"Input a valid ID within the range of 0 - 143.");
								}
							}
							else
								sender.sendMessage(msgpre+RE+"You lack the permission node: jumpblocks.nofall");
						}
					}
				}
			}
	// Returning true on every path means Bukkit never shows the command's usage text, even for bad
	// input.
	return true;
	}
}
