/*
 * Reads and writes YAML files in plugins/SignMaster, each named by a config name plus ".yml".
 * Every setter follows the same cycle: build the path, load the file, set one dotted key, save,
 * and return the in-memory configuration. No edits are buffered between calls, so each call
 * rereads the file from disk and sees changes made by earlier calls. The listeners and the command
 * call this class rather than holding file handles themselves.
 */
package Lorsaza.Modding.SignMaster.Configuration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigCore 
{	
	/**
	 * These fields are static, so all ConfigCore instances share them. Each call overwrites both
	 * fields with the file it just opened.
	 */
	static File ConfigFile;
	static FileConfiguration LoadedConfig;
	
	public void createAllFiles()
	{
		File signs = new File("plugins" + File.separator + "SignMaster" + File.separator + "Signs.yml");

		// File.createNewFile does nothing and returns false when Signs.yml already exists. It
		// throws an IOException if the SignMaster folder is missing, so the plugin's data folder
		// must exist first.
		if (!("plugins" + File.separator + "SignMaster" + File.separator).contains("Signs.yml"))
		{
			try
			{
				signs.createNewFile();
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	public FileConfiguration mcsetString(String config, String Statement, String Value)
	{
		// The folder and file name are joined as parent and child, so mcsetString("Signs", ...)
		// writes plugins/SignMaster/Signs.yml.
		ConfigFile = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		LoadedConfig = YamlConfiguration.loadConfiguration(ConfigFile);
		LoadedConfig.set(Statement, Value);
		try 
		{
			LoadedConfig.save(ConfigFile);
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return LoadedConfig;
	}
	public FileConfiguration mcsetDouble(String config, String Statement, double Value)
	{
		ConfigFile = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		LoadedConfig = YamlConfiguration.loadConfiguration(ConfigFile);
		LoadedConfig.set(Statement, Value);
		try 
		{
			LoadedConfig.save(ConfigFile);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return LoadedConfig;
	}
	public FileConfiguration mcsetInt(String config, String Statement, int Value)
	{
		ConfigFile = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		LoadedConfig = YamlConfiguration.loadConfiguration(ConfigFile);
		LoadedConfig.set(Statement, Value);
		try 
		{
			LoadedConfig.save(ConfigFile);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return LoadedConfig;
	}
	public FileConfiguration mcsetBoolean(String config, String Statement, boolean Value)
	{
		ConfigFile = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		LoadedConfig = YamlConfiguration.loadConfiguration(ConfigFile);
		LoadedConfig.set(Statement, Value);
		try 
		{
			LoadedConfig.save(ConfigFile);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return LoadedConfig;
	}
	
	/**
	 * The returned configuration is used by callers to read keys, such as checking
	 * contains("Sign-[3]") or reading String1.
	 */
	public FileConfiguration LoadConfig(String config)
	{
		ConfigFile = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		LoadedConfig = YamlConfiguration.loadConfiguration(ConfigFile);
		try 
		{
			LoadedConfig.load(ConfigFile);
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		} 
		catch (InvalidConfigurationException e) 
		{
			e.printStackTrace();
		}
		return LoadedConfig;
	}
	public FileConfiguration EraseConfigData(String config, String Statement)
	{
		ConfigFile = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		LoadedConfig = YamlConfiguration.loadConfiguration(ConfigFile);
		// Setting a key to null removes that key and the section below it from the saved file.
		LoadedConfig.set(Statement, null);
		try 
		{
			LoadedConfig.save(ConfigFile);
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return LoadedConfig;
	}

}
