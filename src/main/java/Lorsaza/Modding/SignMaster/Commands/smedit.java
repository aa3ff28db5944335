/*
 * Lets a player change the text a numbered sign shows when right-clicked, using "/smedit <number>
 * <words...>". The first argument picks the entry "Sign-[number]" in Signs.yml through the shared
 * ConfigCore, and the remaining words become its String1 value. Console senders and calls with
 * fewer than two arguments get a usage or error message instead.
 */
package Lorsaza.Modding.SignMaster.Commands;

import Lorsaza.Modding.SignMaster.Configuration.ConfigCore;
import Lorsaza.Modding.SignMaster.SignMaster;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class smedit implements CommandExecutor
{
	ConfigCore core = new ConfigCore();
	private SignMaster plugin;
	
	public smedit(SignMaster plugin)
	{
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	 {
		if (sender instanceof Player) 
		{
			Player player = (Player) sender;

			if (command.getName().equalsIgnoreCase("smedit") && args.length >= 2)
			{
				String SN = args[0];
				try
				{
				    Integer.parseInt(args[0]);
				} 
				catch(Exception e)
				{
				    e.printStackTrace();
				}


			    // Each word is appended after a space, so args ["3","Hello","world"] store " Hello
			    // world", with one leading space.
			    StringBuilder Message = new StringBuilder();

			    for(String arg : java.util.Arrays.copyOfRange(args, 1, args.length))
			    {
			        Message.append(" ");
			        Message.append(arg);
			    }
			    
			    // Only existing entries are changed; an unknown number never creates a new
			    // Sign-[N] section.
			    if (core.LoadConfig("Signs").contains("Sign-[" + SN + "]"))
			    {
			    	core.mcsetString("Signs", "Sign-[" + SN + "].String1", Message.toString());
			    	plugin.sendPlayerMessage(player, "Sign " + SN + " Successfully Changed!");
			    }
			    else
			    {
			    	plugin.sendPlayerMessage(player, "That sign does not exist!");
			    }
			    return false;
		    }
			else
			{
			    player.sendMessage(plugin.Prefix + ChatColor.RED + " Try this: /sme <SignNumber> <Message>");
			}
		} 
		else 
		{
			sender.sendMessage(plugin.Prefix + " Only a player can run this command!");
		}
		return false;
	}

}
