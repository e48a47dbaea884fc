/*
 * Runs the JumpBlocks plug-in whose commands are words after /jb, through StandInServer.run in a
 * fresh temporary folder. Permission checks go through the Permission class, which asks the
 * sender's own permissions, so a non-operator is refused. Scripts set the scene, type commands as
 * a player or at the console, and check bounces, effects, fall damage and messages.
 */
package com.garvanix.jumpblocks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.stream.Stream;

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

	/** Alice, an operator, joins, turns her jump mode on and stands over a sponge at 0 63 0. */
	String onSponge(String... lines) {
		// Jump mode here comes from "/jb toggle self", and the setup lines stay ahead of the
		// caller's.
		return run(Stream.concat(Stream.of("join Alice", "op Alice", "Alice: /jb toggle self", "setblock 0 63 0 SPONGE"),
				Stream.of(lines)).toArray(String[]::new));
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
	void jbShowsTheBanner() {
		has(run("join Alice", "Alice: /jb"), "[Alice] ** JumpBlocks is currently working and installed.");
	}

	@Test
	void theConsoleRunsJb() {
		// 3000000000 is beyond the int maximum of 2147483647, yet it must only be reported as an
		// incorrect id. Toggling the player from the console turns off the jump mode the setup
		// turned on.
		String out = onSponge("jb", "jb toggle Alice", "jb status Alice", "jb block 3000000000");
		has(out, "[console] ** JumpBlocks is currently working and installed.", "[console] ** Alice has had their JumpMode disabled!",
				"[Alice] ** Your JumpMode has been disabled by CONSOLE.", "[console] [Jump] Alice currently has Jump-mode disabled.",
				"[console] [Jump] You did not state a correct block ID.");
		// No line tagged [error] may appear.
		assertFalse(out.contains("[error]"), out);
	}

	@Test
	void aPlayerThatVaultRefusesGetsNoAccess() {
		String out = run("join Bob", "Bob: /jb toggle on", "Bob: /jb effect flame", "Bob: /jb block 1", "Bob: /jb help all",
				"Bob: /jb lock all", "Bob: /jb jump high");
		// Six commands, each carrying an argument, give six refusals, so 7 pieces.
		assertTrue(out.split("You don't have access to this.", -1).length == 7, out);
	}

	@Test
	void toggleSwitchesGlobalBouncingAndJumpMode() {
		// Global bouncing is on at start, so "on" is already enabled and a second "off" is already
		// disabled. The self-toggle message comes from the setup.
		has(onSponge("Alice: /jb toggle on", "Alice: /jb toggle off", "Alice: /jb toggle off", "move Alice 0.5 64 0.5"),
				"Global Bouncing is already enabled!", "[broadcast] [Jump] Alice has toggled Bouncing Off.",
				"Global Bouncing is already disabled!", "You have turned on bouncing for yourself.");
		// The partial name Bo must get the usage message, and a second self toggle turns the
		// player's bouncing off.
		has(onSponge("join Bob", "Alice: /jb toggle Bob", "Alice: /jb toggle Bo", "Alice: /jb toggle self",
				"Alice: /jb toggle off", "Alice: /jb toggle on"), "[Bob] ** Your JumpMode has been enabled by Alice.",
				"You did not state On, Off, Self or a Playername.", "You have turned off bouncing for yourself.",
				"Alice has toggled Bouncing On.");
		// With global bouncing off, a player in jump mode does not bounce.
		assertFalse(onSponge("Alice: /jb toggle off", "move Alice 0.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void effectSetsTheBounceEffect() {
		has(onSponge("Alice: /jb effect smoke", "Alice: /jb effect glitter", "move Alice 0.5 64 0.5"),
				"[broadcast] [Jump] Alice has changed the Jump Block Effect to Smoke!", "You did not state a type of effect.",
				"[effect] SMOKE");
	}

	@Test
	void blockSetsTheJumpBlockById() {
		// Jump block 42 is iron, so the sponge stops bouncing and a non-number is refused.
		String out = onSponge("Alice: /jb block 42", "Alice: /jb block abc", "move Alice 0.5 64 0.5");
		has(out, "[broadcast] [Jump] Alice has changed the Jump Block to 42", "You did not state a correct block ID.");
		assertFalse(out.contains("[velocity]"));
		// After iron replaces the sponge, the bounce returns.
		has(onSponge("Alice: /jb block 42", "setblock 0 63 0 IRON_BLOCK", "move Alice 0.5 64 0.5"), "[velocity]");
	}

	@Test
	void helpLockAndStatus() {
		// The first lock all locks and the second unlocks.
		has(onSponge("join Bob", "Alice: /jb help general", "Alice: /jb lock all", "Alice: /jb lock all",
				"Alice: /jb status Bob", "Alice: /jb status me"), "------------[ JumpBlocks Help ]------------",
				"Alice has locked all Commands.", "Alice has unlocked all Commands.", "Bob currently has Jump-mode disabled.",
				"You currently have JumpMode enabled.");
	}

	@Test
	void jumpSetsTheLaunchHeight() {
		// The default launch is 3.0, crazy raises it to 4.0, and up is rejected.
		has(onSponge("move Alice 0.5 64 0.5", "Alice: /jb jump crazy", "Alice: /jb jump up", "move Alice 0.5 64 0.5"),
				"[velocity] Alice 0.0 3.0 0.0", "Alice has changed the jump height to crazy",
				"You did not enter the command correctly.", "[velocity] Alice 0.0 4.0 0.0");
	}

	@Test
	void onlyPlayersInJumpModeWhoDoNotSneakBounce() {
		// The effect is played at y 64.0 with the sponge id 19 as data.
		has(onSponge("move Alice 0.5 64 0.5"), "[effect] STEP_SOUND at world 0.5 64.0 0.5 data 19");
		// A player not in jump mode does not bounce.
		assertFalse(run("join Alice", "setblock 0 63 0 SPONGE", "move Alice 0.5 64 0.5").contains("[velocity]"));
		assertFalse(onSponge("sneak Alice", "move Alice 0.5 64 0.5").contains("[velocity]"));
	}

	@Test
	void fallDamageIsCancelledOverTheJumpBlockAndGold() {
		// Falls over sponge and gold are cancelled and a fall over stone hurts. The last fall line
		// must still end in a cancellation.
		String out = run("join Alice", "setblock 0 63 0 SPONGE", "fall Alice", "setblock 0 63 0 GOLD_BLOCK", "fall Alice",
				"setblock 0 63 0 STONE", "fall Alice", "fall Alice cancelled");
		assertTrue(out.matches("(?s).*cancelled.*cancelled.*hurt.*cancelled.*"), out);
	}
}
