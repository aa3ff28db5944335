package Lorsaza.Modding.SignMaster.Listener;

import Lorsaza.Modding.SignMaster.Configuration.ConfigCore;
import Lorsaza.Modding.SignMaster.SignMaster;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener
{
	ConfigCore core = new ConfigCore();
	private SignMaster plugin;
	
	public PlayerListener(SignMaster plugin)
	{
		this.plugin = plugin;
	}
@EventHandler
public void onBlockBreak(BlockBreakEvent e) 
{
	if(e.getBlock().getType() == Material.WALL_SIGN || e.getBlock().getType() == Material.SIGN_POST) 
	{
		Block sign = e.getBlock();
		BlockState state = sign.getState();
		if(state instanceof Sign)
		{
			Sign signState = (Sign)state;
			if (signState.getLine(0).contains(plugin.replaceColors(plugin.getConfig().getString("1st_Line_String"))))
			{
				core.EraseConfigData("Signs", "Sign-[" + signState.getLine(2) + "]");
				
				// The counter drops only when the highest-numbered sign is broken. With a counter
				// of 5, breaking sign 5 makes it 4, while breaking sign 3 leaves it at 5.
				if (signState.getLine(2).equals("" + plugin.getConfig().getInt("Signs")))
				{
					plugin.getConfig().set("Signs", plugin.getConfig().getInt("Signs") - 1);
				}
				plugin.saveConfig();
				
				plugin.sendPlayerMessage(e.getPlayer(), "Sign successfully deleted!");
				
			}
		}
	}
}

@EventHandler
public void onPlayerInteract(PlayerInteractEvent e) 
{
	if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock().getType().equals(Material.SIGN_POST) || e.getClickedBlock().getType().equals(Material.WALL_SIGN))) 
	{
		Block sign = e.getClickedBlock();
		BlockState state = sign.getState();
		if(state instanceof Sign)
		{
			Sign signState = (Sign)state;
			if (signState.getLine(0).contains(plugin.replaceColors(plugin.getConfig().getString("1st_Line_String"))))
			{
				try 
				{
				    Integer.parseInt(signState.getLine(2));
				    plugin.SendBlankMessage(e.getPlayer(), plugin.replaceColors((core.LoadConfig("Signs").getString("Sign-[" + signState.getLine(2) + "].String1"))));
				} 
				catch(Exception ex) 
				{
				    ex.printStackTrace();
				}
			}	
		}
	}
}
}
