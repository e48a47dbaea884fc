/*
 * Runs the spongemodv2 plug-in through StandInServer.run in a fresh temporary folder and checks
 * what it prints. The tests cover the join greeting, the default bounce, the block and effect
 * commands from a player or the console, and the online check for player names.
 */
package com.garvanix.spongemodv2;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Each test starts the plug-in on the stand-in server in a fresh folder and types console lines.
 */
class MainTest {
	/**
	 * A new directory for each test method.
	 */
	@TempDir
	File folder;

	String run(String... lines) {
		return StandInServer.run(folder, new File("target/classes"), lines);
	}

	/**
	 * Fragments are checked independently of order.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing from:\n" + out);
		}
	}

	@Test
	void joinIsWelcomedAndJbSaysItIsInstalled() {
		has(run("join Alice", "Alice: /jb"), "[Alice] [Sampleton] Welcome, Alice to the Sampleton Network!",
				"[Alice] [Sampleton] Please follow the server's rules and play fair.",
				"[Alice] [Sampleton] JumpBlocks is currently working and installed.");
	}

	@Test
	void bounceOnTheJumpBlock() {
		// The default jump block is sponge, launched at 1.3.
		has(run("join Alice", "setblock 0 63 0 SPONGE", "move Alice 0.5 64 0.5"), "[velocity] Alice 0.0 1.3 0.0");
		// With no block set in this run, nothing bounces.
		assertFalse(run("join Alice", "move Alice 0.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void blockCommandsSetTheJumpBlock() {
		String out = run("join Alice", "Alice: /jbstone", "setblock 0 63 0 STONE", "move Alice 0.5 64 0.5", "Alice: /jbiron",
				"setblock 0 63 0 IRON_BLOCK", "move Alice 0.5 64 0.5", "Alice: /jbgrass", "setblock 0 63 0 GRASS",
				"move Alice 0.5 64 0.5", "Alice: /jbsponge", "setblock 0 63 0 SPONGE", "move Alice 0.5 64 0.5");
		// Each block command must bounce the block that was just set.
		assertTrue(out.matches("(?s).*You have changed the Jump Block to Stone!.*velocity.*Iron!.*velocity.*Grass!"
				+ ".*velocity.*Sponge!.*velocity.*"), out);
		// After /jbstone, a sponge no longer bounces.
		assertFalse(run("join Alice", "Alice: /jbstone", "setblock 0 63 0 SPONGE", "move Alice 0.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void theConsoleChangesTheBlockAndEffect() {
		// Settings changed at the console take effect for a player's bounce.
		String out = run("join Alice", "jbgrass", "jbsmoke", "setblock 0 63 0 GRASS", "move Alice 0.5 64 0.5");
		has(out, "[console] [Sampleton] You have changed the Jump Block to Grass!",
				"[console] [Sampleton] You have changed the Jump Block Effect to Smoke!", "[effect] SMOKE", "[velocity]");
		assertFalse(out.contains("[error]"), out);
	}

	@Test
	void effectCommandsSetTheBounceEffect() {
		String out = run("join Alice", "setblock 0 63 0 SPONGE", "Alice: /jbblaze", "move Alice 0.5 64 0.5", "Alice: /jbflame",
				"move Alice 0.5 64 0.5", "Alice: /jbsmoke", "move Alice 0.5 64 0.5", "Alice: /jbender",
				"move Alice 0.5 64 0.5", "Alice: /jbblock", "move Alice 0.5 64 0.5");
		// Each effect confirmation must come before the effect its following bounce plays.
		assertTrue(out.matches("(?s).*Blaze!.*BLAZE_SHOOT.*Flames!.*MOBSPAWNER_FLAMES.*Smoke!.*SMOKE.*Ender!"
				+ ".*ENDER_SIGNAL.*Block-Break!.*STEP_SOUND.*"), out);
	}

	@Test
	void playerTellsWhetherANameIsOnline() {
		// Without a name the usage line is shown. The player's own name in lower case still counts
		// as themselves, since names match regardless of case.
		has(run("join Alice", "join Bob", "Alice: /jbplayer", "Alice: /jbplayer Bob", "Alice: /jbplayer alice",
				"Alice: /jbplayer Zed"), "[Alice] /jbplayer <name>", "Bob is online!", "You are online...",
				"Zed is not online!");
	}
}
