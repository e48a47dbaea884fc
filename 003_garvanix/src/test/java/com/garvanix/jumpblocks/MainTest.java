package com.garvanix.jumpblocks;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Each test starts the plug-in on the stand-in server in a fresh folder and types console lines.
 */
class MainTest {
	@TempDir
	File folder;

	String run(String... lines) {
		return StandInServer.run(folder, new File("target/classes"), lines);
	}

	@Test
	void jbShowsTheBanner() {
		assertTrue(run("join Alice", "Alice: /jb").contains("[Alice] ** JumpBlocks is currently working and installed."));
	}
}
