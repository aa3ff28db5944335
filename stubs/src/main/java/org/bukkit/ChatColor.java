// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only four colours exist here. Bukkit's ChatColor has all sixteen, plus formats.
	 */
	GREEN('a'), AQUA('b'), RED('c'), DARK_GRAY('8');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
