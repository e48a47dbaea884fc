/*
 * Runs the jb-prefixed JumpBlocks plug-in through StandInServer.run in a fresh temporary folder
 * and checks its text output. Scripts join players, set blocks and move or drop them. They also
 * type commands as a player or at the console, and count permission refusals.
 */
package com.garvanix.jumpblocks;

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
	 * JUnit gives each test method its own directory.
	 */
	@TempDir
	File folder;

	/**
	 * target/classes is resolved against the working directory.
	 */
	String run(String... lines) {
		return StandInServer.run(folder, new File("target/classes"), lines);
	}

	/**
	 * Fragments are checked independently, not in order.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing from:\n" + out);
		}
	}

	@Test
	void enableAddsTheRecipeAndGreetsOnJoin() {
		// The recipe must exist from start-up, and joining must bring the help hint.
		has(run("recipes", "join Alice"), "[recipe] SPONGE x1 from [REDSTONE, ENDER_STONE, ENDER_STONE, ENDER_STONE]",
				"[Alice] [ExampleDev] Use /jbhelp to start using JumpBlocks!");
	}

	@Test
	void infoAndHelp() {
		has(run("join Alice", "op Alice", "Alice: /jb", "Alice: /jbhelp"),
				"[Alice] [ExampleDev] JumpBlocks is currently working and installed.",
				"[Alice] [ExampleDev] /jbstone  Make Stone the JumpBlock");
	}

	@Test
	void aPlayerThatVaultRefusesGetsNoAccess() {
		// The only node granted is jumpblocks.info, so /jb alone still works.
		String out = run("join Bob", "perm Bob jumpblocks.info", "Bob: /jb", "Bob: /jbhelp", "Bob: /jbstone",
				"Bob: /jbflame", "Bob: /jbtoggle", "Bob: /jbjump high");
		has(out, "JumpBlocks is currently working and installed.");
		// Five commands follow /jb, so five refusals split into 6 pieces.
		assertTrue(out.split("You don't have access to this.", -1).length == 6, out);
	}

	@Test
	void theConsoleRunsTheCommands() {
		String out = run("jb", "jbhelp", "jbstone", "jbflame", "jbtoggle", "jbjump med");
		// Each console command is announced with CONSOLE as the actor.
		has(out, "[console] [ExampleDev] JumpBlocks is currently working and installed.", "[console] [ExampleDev] /jbstone",
				"CONSOLE has changed the Jump Block to Stone!", "CONSOLE has changed the Jump Block Effect to Flames!",
				"CONSOLE has toggled Bouncing.", "CONSOLE has have changed the jump height to med");
		assertFalse(out.contains("[error]"), out);
	}

	@Test
	void blockCommandsSetTheJumpBlock() {
		// Each block command must make that block bounce, with effect data matching its id: Stone
		// 1, Iron 42, Grass 2, Sponge 19.
		has(run("join Alice", "op Alice", "Alice: /jbstone", "setblock 0 63 0 STONE", "move Alice 0.5 64 0.5",
				"Alice: /jbiron", "setblock 0 63 0 IRON_BLOCK", "move Alice 0.5 64 0.5", "Alice: /jbgrass",
				"setblock 0 63 0 GRASS", "move Alice 0.5 64 0.5", "Alice: /jbsponge", "setblock 0 63 0 SPONGE",
				"move Alice 0.5 64 0.5"), "[broadcast] [ExampleDev] Alice has changed the Jump Block to Stone!",
				"data 1", "Iron!", "data 42", "Grass!", "data 2", "Sponge!", "data 19");
		// Once Stone is the jump block, a sponge no longer bounces.
		assertFalse(run("join Alice", "op Alice", "Alice: /jbstone", "setblock 0 63 0 SPONGE", "move Alice 0.5 64 0.5")
				.contains("[velocity]"));
	}

	@Test
	void effectCommandsSetTheBounceEffect() {
		String out = run("join Alice", "op Alice", "setblock 0 63 0 SPONGE", "Alice: /jbflame", "move Alice 0.5 64 0.5",
				"Alice: /jbsmoke", "move Alice 0.5 64 0.5", "Alice: /jbpotion", "move Alice 0.5 64 0.5", "Alice: /jbender",
				"move Alice 0.5 64 0.5", "Alice: /jbblock", "move Alice 0.5 64 0.5");
		// The pattern fixes the order: each confirmation must come before the effect its following
		// bounce plays.
		assertTrue(out.matches("(?s).*Flames!.*MOBSPAWNER_FLAMES.*Smoke!.*SMOKE.*Potions!.*POTION_BREAK.*Ender!"
				+ ".*ENDER_SIGNAL.*Block-Break!.*STEP_SOUND.*"), out);
	}

	@Test
	void toggleTurnsBouncingOffAndOn() {
		// A single toggle turns bouncing off.
		String off = run("join Alice", "op Alice", "setblock 0 63 0 SPONGE", "Alice: /jbtoggle", "move Alice 0.5 64 0.5");
		has(off, "[broadcast] [ExampleDev] Alice has toggled Bouncing.");
		assertFalse(off.contains("[velocity]"));
		// A second toggle turns it back on.
		has(run("join Alice", "op Alice", "setblock 0 63 0 SPONGE", "Alice: /jbtoggle", "Alice: /jbtoggle",
				"move Alice 0.5 64 0.5"), "[velocity]");
	}

	@Test
	void jumpSetsTheLaunchHeight() {
		String out = run("join Alice", "op Alice", "setblock 0 63 0 SPONGE", "Alice: /jbjump med", "move Alice 0.5 64 0.5",
				"Alice: /jbjump high", "Alice: /jbjump sky", "move Alice 0.5 64 0.5", "Alice: /jbjump low",
				"move Alice 0.5 64 0.5");
		// Speeds are med 1.5, high 2.0 and low 1.3. Between them, sky is rejected without echoing
		// the word.
		assertTrue(out.matches("(?s).*to med.*Alice 0.0 1.5 0.0.*to high.*Alice 0.0 2.0 0.0.*to low.*Alice 0.0 1.3 0.0.*"), out);
		assertFalse(out.contains("sky"));
	}

	@Test
	void sneakingStopsTheBounce() {
		assertFalse(run("join Alice", "setblock 0 63 0 SPONGE", "sneak Alice", "move Alice 0.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void fallDamageIsCancelledOverSpongeAlsoUnderAStonePlate() {
		// A stone plate at 0 64 0 over the sponge still cancels the fall. Once stone replaces the
		// sponge the fall hurts, even after /jbstone, so changing the jump block does not change
		// which block cancels falls.
		String out = run("join Alice", "setblock 0 63 0 SPONGE", "fall Alice", "setblock 0 64 0 STONE_PLATE", "fall Alice",
				"setblock 0 63 0 STONE", "fall Alice", "op Alice", "Alice: /jbstone", "fall Alice");
		assertTrue(out.matches("(?s).*cancelled.*cancelled.*hurt.*hurt.*"), out);
	}
}
