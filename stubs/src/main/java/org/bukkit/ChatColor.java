// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit;

/**
 * Chat colours; toString gives the colour code that starts a coloured part of a message.
 */
public enum ChatColor {
	DARK_GREEN('2'), DARK_AQUA('3'), DARK_PURPLE('5'), GOLD('6'), DARK_GRAY('8'), BLUE('9'),
	GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

	/** The character that marks a colour code. */
	public static final char COLOR_CHAR = '\u00a7';
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}
}
