// Stand-in for a Minecraft server: starts the plug-in that plugin.yml names and plays one player's actions typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface the server software implements; this stub is a class whose main
 * loads the class plugin.yml names, enables it, and turns each typed line into a command or block
 * event until stop or end of input.
 */
public class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public static void main(String[] args) throws Exception
	{
		YamlConfiguration description = new YamlConfiguration();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		Server server = new Server();
		plugin.init(server, description);
		plugin.onEnable();
		Player player = System.out::println;
		CommandSender console = System.out::println;
		Map<String, Block> world = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
		{
			String[] words = line.trim().split(" +", 5);
			String at = words.length < 4 ? null : words[1] + " " + words[2] + " " + words[3];
			Block block = world.getOrDefault(at, new Block(Material.AIR, null));
			if (line.startsWith("/"))
			{
				dispatch(plugin, player, line.substring(1));
			}
			else if (words[0].equals("console"))
			{
				dispatch(plugin, console, line.trim().substring(7));
			}
			else if (at != null && words[0].equals("place"))
			{
				String[] lines = Arrays.copyOf(((words.length > 4 ? words[4] : "") + "|||").split("\\|", -1), 4);
				server.pluginManager.callEvent(new SignChangeEvent(player, lines));
				world.put(at, new Block(Material.SIGN_POST, lines));
				System.out.println("sign at " + at + ": " + String.join("|", lines));
			}
			else if (at != null && words[0].equals("click"))
			{
				server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
			}
			else if (at != null && words[0].equals("break"))
			{
				server.pluginManager.callEvent(new BlockBreakEvent(block, player));
				world.remove(at);
			}
			else
			{
				System.out.println("Type place, click or break x y z, /command, console command, or stop.");
			}
		}
		plugin.onDisable();
	}

	private static void dispatch(JavaPlugin plugin, CommandSender sender, String typed)
	{
		String[] words = typed.trim().split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null)
		{
			sender.sendMessage("Unknown command.");
		}
		else
		{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
