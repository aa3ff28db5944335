// Stand-in for the Bukkit API: the plug-in base that org.bukkit.Server sets up.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin
{
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public final void init(Server server, FileConfiguration description)
	{
		this.server = server;
		dataFolder = new File("plugins", description.getString("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			PluginCommand command = new PluginCommand(name.toString());
			commands.put(command.getName(), command);
			Object aliases = description.get("commands." + name + ".aliases");
			if (aliases instanceof List)
			{
				for (Object alias : (List<?>) aliases)
				{
					commands.put(alias.toString(), command);
				}
			}
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			File file = new File(dataFolder, "config.yml");
			config = YamlConfiguration.loadConfiguration(file);
			if (!file.exists())
			{
				// Bukkit loads the saved file with the bundled config.yml as defaults beneath it;
				// here the bundled file is read only when no saved file exists, so keys missing
				// from a saved file have no default.
				config.load(getClass().getResourceAsStream("/config.yml"));
			}
		}
		return config;
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(new File(dataFolder, "config.yml"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (!file.exists())
		{
			dataFolder.mkdirs();
			try
			{
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
