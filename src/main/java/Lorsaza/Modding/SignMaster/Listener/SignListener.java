package Lorsaza.Modding.SignMaster.Listener;

import Lorsaza.Modding.SignMaster.Configuration.ConfigCore;
import Lorsaza.Modding.SignMaster.SignMaster;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Turns a new sign into a managed one when its first line contains the configured trigger text.
 */
public class SignListener implements Listener
{
	ConfigCore core = new ConfigCore();
	private SignMaster plugin;

	public SignListener(SignMaster plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	  public void CheckSignPlacement(SignChangeEvent e) 
	  {
		if(e.getLine(0).contains(plugin.replaceColors(plugin.getConfig().getString("String_Needed_to_create_sign"))))
	    {
		    e.setLine(0, plugin.replaceColors(plugin.getConfig().getString("1st_Line_String")));
		    e.setLine(1, plugin.replaceColors(plugin.getConfig().getString("2nd_Line_String")));
		    
		    // The counter is raised and saved before the entry is written. With Signs=4, the new
		    // sign becomes number 5 and gets Sign-[5].String1.
		    plugin.getConfig().set("Signs", plugin.getConfig().getInt("Signs") + 1);
			plugin.saveConfig();
		    
			core.mcsetString("Signs", "Sign-[" + plugin.getConfig().getInt("Signs") + "].String1", "This is example of the text that will come up when you right click this sign! Alter it in the Main Configuration!");
			
		    plugin.sendPlayerMessage(e.getPlayer(), "Sign successfully created!");
		    
		    e.setLine(2, "" + plugin.getConfig().getInt("Signs"));
	    }
	}
}
