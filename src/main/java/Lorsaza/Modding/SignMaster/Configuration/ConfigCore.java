package Lorsaza.Modding.SignMaster.Configuration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigCore 
{	
	static File Player;
	static FileConfiguration PlayerFile;
	
	public void createAllFiles()
	{
		YamlConfiguration sign = new YamlConfiguration();
		File signs = new File("plugins" + File.separator + "SignMaster" + File.separator + "Signs.yml");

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
		Player = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		PlayerFile = YamlConfiguration.loadConfiguration(Player);
		PlayerFile.set(Statement, Value);
		try 
		{
			PlayerFile.save(Player);
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return PlayerFile;
	}
	public FileConfiguration mcsetDouble(String config, String Statement, double Value)
	{
		Player = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		PlayerFile = YamlConfiguration.loadConfiguration(Player);
		PlayerFile.set(Statement, Value);
		try 
		{
			PlayerFile.save(Player);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return PlayerFile;
	}
	public FileConfiguration mcsetInt(String config, String Statement, int Value)
	{
		Player = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		PlayerFile = YamlConfiguration.loadConfiguration(Player);
		PlayerFile.set(Statement, Value);
		try 
		{
			PlayerFile.save(Player);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return PlayerFile;
	}
	public FileConfiguration mcsetBoolean(String config, String Statement, boolean Value)
	{
		Player = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		PlayerFile = YamlConfiguration.loadConfiguration(Player);
		PlayerFile.set(Statement, Value);
		try 
		{
			PlayerFile.save(Player);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return PlayerFile;
	}
	
	public FileConfiguration LoadConfig(String config)
	{
		Player = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		PlayerFile = YamlConfiguration.loadConfiguration(Player);
		try 
		{
			PlayerFile.load(Player);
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
		return PlayerFile;
	}
	public FileConfiguration EraseConfigData(String config, String Statement)
	{
		Player = new File("plugins" + File.separator + "SignMaster" + File.separator, config + ".yml");
		PlayerFile = YamlConfiguration.loadConfiguration(Player);
		PlayerFile.set(Statement, null);
		try 
		{
			PlayerFile.save(Player);
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return PlayerFile;
	}

}
