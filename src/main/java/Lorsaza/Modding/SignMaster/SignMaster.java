/*
 * The main plugin class: on enable it prepares the config and Signs.yml, then registers the two
 * listeners and the smedit command, each given this instance. It also holds the chat helpers and
 * colour translation that those classes call. Startup steps log only when "verbose_logging" is
 * true in the main config.
 */
package Lorsaza.Modding.SignMaster;

import Lorsaza.Modding.SignMaster.Commands.smedit;
import Lorsaza.Modding.SignMaster.Configuration.ConfigCore;
import Lorsaza.Modding.SignMaster.Listener.PlayerListener;
import Lorsaza.Modding.SignMaster.Listener.SignListener;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SignMaster extends JavaPlugin 
{
	Logger log = Logger.getLogger("Minecraft");
	public static ConfigCore core = new ConfigCore();


	public String Prefix = "[SignMaster]";

	private smedit smeditCommand;

	@Override
	public void onEnable() 
	{
		CheckVerboseLogging("Beginning the startup process.");
		// This must run before createAllFiles, because saving the default config creates the data
		// folder that Signs.yml is written into.
		HandleDefaultConfiguration();
		core.createAllFiles();
		RegisterListeners();
		RegisterCommands();
		CheckVerboseLogging("Plugin Enabled.");
	}

	public void onDisable() 
	{
		CheckVerboseLogging("Disabled.");
	}	
	public void CheckVerboseLogging(String Message)
	{
		if (getConfig().getBoolean("verbose_logging"))
		{		
			log.info("[" + Prefix + "] " + Message);
		}
	}
	public void RegisterListeners()
	{
		CheckVerboseLogging("Registering Listeners...");
		getServer().getPluginManager().registerEvents(new SignListener(this), this);
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
		CheckVerboseLogging("Listeners now have ears.");
	}
	public void RegisterPermissions()
	{
		CheckVerboseLogging("Registering Permissions...");


		CheckVerboseLogging("Permission Check successful.");
	}
	public void RegisterCommands()
	{
		CheckVerboseLogging("Registering Commands...");
		this.smeditCommand = new smedit(this);
		getCommand("smedit").setExecutor(this.smeditCommand);
		CheckVerboseLogging("Commands on standby.");
}

public void sendPlayerMessage(Player Sender, String Message)
{
	// Player messages get a green-bracketed, aqua "SignMaster" tag followed by dark-gray text.
	// SendBlankMessage sends text with no tag.
	Sender.sendMessage(ChatColor.GREEN + "[" + ChatColor.AQUA + "SignMaster" + ChatColor.GREEN + "] " + ChatColor.DARK_GRAY + Message);
}
public void SendBlankMessage(Player Sender, String Message)
{
	Sender.sendMessage(Message);
}

public String replaceColors(String message) 
{
	// Each ampersand followed by a hex digit, in either case, becomes a section sign plus that
	// digit. For example, "&aHi &Fx" becomes "§aHi §Fx".
	return message.replaceAll("(?i)&([a-f0-9])", "\u00A7$1");
}
	
	public void HandleDefaultConfiguration()
	{
		// The default config.yml is written only when the whole data folder is absent. An existing
		// folder is left as it is.
		if (!getDataFolder().exists())
		{
			CheckVerboseLogging("Creating Configuration...");
			saveDefaultConfig();
			CheckVerboseLogging("Configuration Creation Successful.");
		}
		else
		{
			CheckVerboseLogging("Configuration exists. Continuing with startup.");
		}
	}
	
}
