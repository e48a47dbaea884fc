/*
 * Runs the JumpBlocks plug-in end to end. Each test feeds a script of lines to StandInServer.run
 * and checks the text output that comes back. Lines like join, op, setblock, move and fall set the
 * scene. Lines of the form "Name: /command" are typed by that player, and bare commands go to the
 * console. Every run inside one test shares the same folder, so the config.yml saved by one run is
 * what the next run starts from. Checks use substring search, ordered regular expressions, or
 * occurrence counts made by splitting.
 */
package com.garvanix.JumpBlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Each test starts the plug-in on the stand-in server in a fresh folder and types console lines.
 */
class MainClassTest {
	/**
	 * Refusal expected for each command blocked while the global lock is on; the lock test counts
	 * it.
	 */
	static final String LOCKED = "GlobalLock is enabled. You may not use JumpBlocks commands.";
	/**
	 * Refusal for block ids outside 0 to 143; 144 is the first value past the range.
	 */
	static final String BAD_ID = "Input a valid ID within the range of 0 - 143.";
	/**
	 * The one velocity line a default bounce gives: straight up at 1.0.
	 */
	static final String BOUNCE = "[velocity] Alice 0.0 1.0 0.0";

	/**
	 * JUnit creates a new directory for each test method, so tests never share a config, while the
	 * several run calls inside one test do.
	 */
	@TempDir
	File folder;

	/**
	 * Each call is one server session over the same folder; target/classes is resolved against the
	 * working directory, so tests must run from the module's root.
	 */
	String run(String... lines) {
		return StandInServer.run(folder, new File("target/classes"), lines);
	}

	/** Alice, an operator, joins, turns her jump mode on and stands over a sponge at 0 63 0. */
	String onSponge(String... lines) {
		// Stream.concat keeps the four setup lines ahead of the caller's lines, so /jtoggle
		// already comes after the join and op it depends on.
		return run(Stream.concat(Stream.of("join Alice", "op Alice", "Alice: /jtoggle", "setblock 0 63 0 SPONGE"),
				Stream.of(lines)).toArray(String[]::new));
	}

	/**
	 * Reads what the plug-in saved into the test folder; readString throws if nothing was saved.
	 */
	String config() throws IOException {
		return Files.readString(new File(folder, "plugins/JumpBlocks/config.yml").toPath());
	}

	/**
	 * Each fragment is checked on its own, so their order is not tested; a failure message carries
	 * the whole output.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing from:\n" + out);
		}
	}

	@Test
	void enableWritesTheConfigAndAddsTheRecipeOnlyWhileCraftingIsOn() throws IOException {
		// The recipe is listed at start-up, then /jcraft turns crafting off and jsave writes it.
		has(run("recipes", "join Alice", "op Alice", "Alice: /jcraft", "jsave"), "[recipe] SPONGE x1 from [REDSTONE, ENDER_STONE, ENDER_STONE, ENDER_STONE]",
				"SpongeCrafting >> Off.");
		// 19 is the SPONGE id, the default jump block.
		has(config(), "JumpBlockID: 19", "Crafting: false");
		// This second run starts from the saved config with crafting off, so no recipe line may
		// appear.
		assertFalse(run("recipes").contains("[recipe]"));
	}

	@Test
	void disableStoresThePlaceholderAndSaves() throws IOException {
		// There is no jsave here, so the 42 in config.yml relies on a save at the end of the run.
		// With nobody in jump mode, the player list is stored as a placeholder text.
		run("join Alice", "op Alice", "Alice: /jblock 42");
		has(config(), "JumpBlockID: 42", "EnabledPlayers: ' No players have JumpMode Enabled. '");
	}

	@Test
	void bounceNeedsJumpModeGlobalToggleAndNoSneaking() {
		// The world floors 0.5 64 0.5 to block 0 64 0, right above the sponge at 0 63 0; the
		// effect's data 19 is the sponge id.
		String out = onSponge("move Alice 0.5 64 0.5");
		has(out, "[effect] STEP_SOUND at world 0.5 63.0 0.5 data 19", BOUNCE);
		// Splitting with limit -1 keeps trailing empty pieces, so 2 pieces means exactly one
		// velocity line for one move.
		assertEquals(2, out.split("\\[velocity\\]", -1).length, out);
		// Each following run changes one condition and must not bounce: sneaking, jswitch, jump
		// mode toggled back off, or standing where this run set no block.
		assertFalse(onSponge("sneak Alice", "move Alice 0.5 64 0.5").contains("[velocity]"));
		assertFalse(onSponge("jswitch", "move Alice 0.5 64 0.5").contains("[velocity]"));
		assertFalse(onSponge("Alice: /jtoggle", "move Alice 0.5 64 0.5").contains("[velocity]"));
		assertFalse(onSponge("move Alice 3.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void fallDamageIsCancelledOverTheJumpAndNoFallBlocksOnly() {
		String out = run("join Alice", "setblock 0 63 0 SPONGE", "setblock 1 63 0 GOLD_BLOCK", "fall Alice",
				"move Alice 1.5 64 0.5", "fall Alice", "move Alice 2.5 64 0.5", "fall Alice", "fall Alice cancelled");
		// (?s) lets . cross line breaks. In order, the pattern asks for the first fall and the one
		// over gold at 1 63 0 to be cancelled, the one over empty 2 63 0 to hurt, and a
		// cancellation after the final fall line.
		assertTrue(out.matches("(?s).*cancelled.*cancelled.*\\[fall\\] Alice hurt.*cancelled.*"), out);
	}

	@Test
	void leavingDropsThePlayerFromJumpMode() {
		// Rejoining without /jtoggle must not bounce, so jump mode does not outlast a quit.
		assertFalse(onSponge("quit Alice", "join Alice", "move Alice 0.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void toggleAnotherPlayer() {
		// Toggling the second player twice enables and then disables them; a name that no online
		// player matches or begins with is not found.
		has(onSponge("join Bob", "Alice: /jtoggle Bob", "Alice: /jtoggle Bob", "Alice: /jtoggle Nobody"),
				"[Alice] ** Bob has had their JumpMode enabled!", "[Bob] ** Your JumpMode has been enabled by Alice.",
				"[Alice] ** Bob has had their JumpMode disabled!", "Couldn't find the requested playername.");
		// After jswitch turns the global switch off, even a self toggle is refused.
		has(run("join Alice", "op Alice", "jswitch", "Alice: /jtoggle"), "Global JumpMode isn't enabled.");
	}

	@Test
	void statusAndWho() {
		// No online name starts with Zed. The who list follows its heading on the next line.
		has(onSponge("join Bob", "Alice: /jstatus", "Alice: /jstatus Bob", "Alice: /jstatus Zed", "Alice: /jwho"),
				"You currently have JumpMode enabled.", "Bob currently has Jump-Mode disabled.",
				"Couldn't find the requested player.", "Jumpers: \n[Alice]");
	}

	@Test
	void theConsoleTogglesAndAsksAboutPlayers() {
		// A bare jtoggle from the console is rejected as mistyped, while jtoggle with a name
		// works. The who list then holds both players.
		String out = onSponge("join Bob", "jtoggle Bob", "jtoggle", "jstatus Bob", "jwho");
		has(out, "[console] ** Bob has had their JumpMode enabled!", "[Bob] ** Your JumpMode has been enabled by CONSOLE.",
				"[console] [Jump] You didn't type the command correctly.", "Bob currently has Jump-Mode enabled.",
				"Jumpers: \n[Alice, Bob]");
		// No line tagged [error] may appear anywhere in the run.
		assertFalse(out.contains("[error]"), out);
	}

	@Test
	void aPlayerWithoutThePermissionIsRefused() {
		// The second player is never made operator, so each refusal names the node that is
		// missing.
		has(run("join Bob", "Bob: /jtoggle", "Bob: /jheight high", "Bob: /jblock 1"),
				"You lack the permission node: jumpblocks.toggle", "You lack the permission node: jumpblocks.height",
				"You lack the permission node: jumpblocks.block");
	}

	@Test
	void lockRefusesEveryOtherCommandUntilUnlocked() {
		// From the first /jlock, six commands are refused: /jheight, /jblock 1, jeffect flame,
		// /jtoggle, jsave and jreload. The second /jlock unlocks, so the last /jblock 1 sets
		// Stone, id 1.
		String out = run("join Alice", "op Alice", "Alice: /jlock", "Alice: /jheight", "Alice: /jblock 1", "jeffect flame",
				"Alice: /jtoggle", "jsave", "jreload", "Alice: /jlock", "Alice: /jblock 1");
		has(out, "All JumpBlocks commands have been >> Disabled.", "All JumpBlocks commands have been >> Enabled.",
				"The JumpBlock has been set to >> Stone.");
		// Six refusals split into 7 pieces.
		assertTrue(out.split(LOCKED, -1).length == 7, out);
	}

	@Test
	void heightSetsTheLaunchSpeed() {
		// sky is not a height and gets the usage error; high raises the launch speed from 1.0 to
		// 2.0.
		has(onSponge("Alice: /jheight high", "Alice: /jheight", "Alice: /jheight sky", "move Alice 0.5 64 0.5"),
				"The JumpHeight has been switched to >> High.", "Height is currently: High.",
				"You did not enter the command correctly.", "[velocity] Alice 0.0 2.0 0.0");
	}

	@Test
	void effectIsPlayedAndRestoredAfterARestart() {
		has(onSponge("Alice: /jeffect ender", "Alice: /jeffect sparkle"), "The JumpEffect has been set to >> Ender.",
				"You did not state a type of effect.");
		// This run reuses the folder, so reporting Ender and bouncing with ENDER_SIGNAL shows that
		// the effect set in the first run was read back.
		has(onSponge("Alice: /jeffect", "move Alice 0.5 64 0.5"), "Jump Effect is currently: Ender.",
				"[effect] ENDER_SIGNAL");
	}

	@Test
	void blockSetsTheJumpBlockWithinRange() {
		// 42 is in range and names IronBlock, while 144 must give the range message. Bare /jblock
		// reports the current block. The bounce after swapping the sponge for iron shows the new
		// id is in use.
		has(onSponge("Alice: /jblock 42", "Alice: /jblock 144", "Alice: /jblock x1", "Alice: /jblock",
				"setblock 0 63 0 IRON_BLOCK", "move Alice 0.5 64 0.5"),
				"[broadcast] [Jump] The JumpBlock has been set to >> IronBlock.", "[Alice] [Jump] " + BAD_ID,
				"JumpBlock is currently: IronBlock.", BOUNCE);
		// The console gets the same range message.
		has(run("jblock 144"), BAD_ID);
	}

	@Test
	void noFallSetsTheBlockThatCancelsFallDamage() {
		// 1 is STONE and 200 is past 143. With no move, a fall after stone is set at 0 63 0 is
		// expected to be cancelled.
		has(run("join Alice", "op Alice", "Alice: /jnofall 1", "Alice: /jnofall", "Alice: /jnofall 200",
				"setblock 0 63 0 STONE", "fall Alice"), "The NoFallBlock has been set to >> Stone.",
				"NoFallBlock is currently: Stone.", "[Alice] [Jump] " + BAD_ID, "[fall] Alice cancelled");
	}

	@Test
	void playerLoadPutsEveryOnePlayerInJumpMode() {
		// /jtoggle is never typed here, so /jplayerload alone must put the player in jump mode and
		// in the who list.
		has(run("join Alice", "op Alice", "setblock 0 63 0 SPONGE", "Alice: /jplayerload", "move Alice 0.5 64 0.5",
				"Alice: /jwho"), "You have had your JumpMode auto-toggled On.", BOUNCE, "Jumpers: \n[Alice]");
	}

	@Test
	void saveWritesAndReloadDropsUnsavedChanges() throws IOException {
		// The insane height is saved but jblock 1 is not, so after jreload the block is still
		// Sponge. The file stores insane as 5.0.
		has(run("jheight insane", "jsave", "jblock 1", "jreload", "jblock"), "JumpBlocks config values saved.",
				"JumpBlocks config values reloaded.", "JumpBlock is currently: Sponge.");
		has(config(), "JumpHeightV: 5.0");
	}

	@Test
	void selectWithTheBlazeRodSetsTheClickedBlock() {
		// Order matters: a click before any /jselect, then jselect from the console and two from
		// the player, then clicks on 2 70 0, on quartz at 3 63 0 and on iron at 2 63 0.
		String out = onSponge("setblock 2 63 0 IRON_BLOCK", "setblock 3 63 0 QUARTZ_BLOCK", "click Alice 2 63 0", "jselect",
				"Alice: /jselect", "Alice: /jselect", "click Alice 2 70 0", "click Alice 3 63 0", "click Alice 2 63 0",
				"move Alice 2.5 64 0.5");
		// Quartz is id 155, past 143, so it is refused; iron, id 42, is accepted and then bounces
		// at 2.5 64 0.5.
		has(out, "[console] [Jump] Only a player can select a block with the blazerod.",
				"Block selection is already in progress by another user.",
				"[Alice] [Jump] Choose a block with an ID within the range of 0 - 143.",
				"The JumpBlock has been set to >> IronBlock.", BOUNCE);
		assertFalse(out.contains("[error]"), out);
	}

	@Test
	void worldTogglesJumpModeInALoadedWorld() throws IOException {
		// A loaded world name enables it, and no argument reports the current world and the
		// enabled list. mars is not one of the server's worlds. The console then turns
		// world_nether back off.
		has(run("join Alice", "op Alice", "Alice: /jworld world_nether", "Alice: /jworld", "Alice: /jworld mars",
				"jworld world_nether"), "JumpMode has been Enabled in World:world_nether.",
				"Your current world has Jump disabled!", "1 worlds have JumpMode enabled: [world_nether]",
				"Couldn't find the requested world.", "JumpMode has been Disabled in World: world_nether.");
		// With no world left enabled, the list is saved as a single placeholder entry.
		has(config(), "EnabledWorlds:\n- ' No worlds have JumpMode Enabled. '");
	}

	@Test
	void helpAndInfoTexts() {
		// /jb effect is pointed at its own command, and an unknown word gets the usage error.
		has(run("join Alice", "op Alice", "Alice: /jhelp", "Alice: /jb", "Alice: /jb effect", "Alice: /jb fly", "Alice: /lb"),
				"------------[ JumpBlocks Commands ]------------", "Version: 3.6.2",
				"Please use the command /jeffect instead.", "You did not enter the command correctly.",
				"http://www.samplesite.example/");
	}
}
