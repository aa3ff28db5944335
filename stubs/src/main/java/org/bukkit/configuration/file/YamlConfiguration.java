// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try
		{
			config.load(file);
		}
		catch (FileNotFoundException e)
		{
			// a missing file is an empty configuration
		}
		catch (IOException | InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
		return config;
	}
}
