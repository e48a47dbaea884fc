// Stand-in for the plug-in statistics service: created and started as MainClass does, it sends nothing.
package com.garvanix.JumpBlocks;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
