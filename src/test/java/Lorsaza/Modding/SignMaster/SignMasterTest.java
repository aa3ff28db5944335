/*
 * Runs the SignMaster plug-in end to end on the stub server. Each test types lines such as place,
 * click, break or a slash command into Server.main, then checks the printed text and the YAML
 * files left under plugins/SignMaster. The plugins folder is wiped before each test but not
 * between two runs in one test, so a second run starts from the saved files while its world of
 * blocks starts empty.
 */
package Lorsaza.Modding.SignMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

public class SignMasterTest
{
	private static final String EXAMPLE = "This is example of the text that will come up when you right click this sign! Alter it in the Main Configuration!";

	@Before
	public void removeFiles() throws Exception
	{
		Path plugins = Paths.get("plugins");
		if (Files.exists(plugins))
		{
			// Reverse order puts every file ahead of its folder, so each folder is already empty
			// when File.delete reaches it.
			Files.walk(plugins).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	private String run(String typed) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The added stop line ends the server's input loop, after which main calls onDisable.
		System.setIn(new ByteArrayInputStream((typed + "\nstop\n").getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			Server.main(new String[0]);
		}
		finally
		{
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	private FileConfiguration file(String name)
	{
		return YamlConfiguration.loadConfiguration(new File("plugins/SignMaster/" + name + ".yml"));
	}

	@Test
	public void startMakesFilesAndCommandReachesExecutor() throws Exception
	{
		String out = run("/sme");
		assertTrue(new File("plugins/SignMaster/config.yml").exists());
		assertTrue(new File("plugins/SignMaster/Signs.yml").exists());
		assertTrue(out.contains("Try this: /sme <SignNumber> <Message>"));
	}

	@Test
	public void triggerWordMakesNumberedSign() throws Exception
	{
		String out = run("place 0 0 0 [SignMaster]\nplace 1 0 0 [SignMaster]\nplace 2 0 0 Hello");
		// Placed lines are joined with |: the trigger word gets a colour code, line two a prompt,
		// line three the number 1, and the fourth stays empty.
		assertTrue(out.contains("sign at 0 0 0: \u00A71[SignMaster]|\u00A70Right-click me|1|\n"));
		// The success message comes before the sign line because the plug-in prints it while
		// handling the change event; the plain Hello sign prints nothing and takes no number.
		assertTrue(out.endsWith("Sign successfully created!\nsign at 1 0 0: \u00A71[SignMaster]|\u00A70Right-click me|2|\nsign at 2 0 0: Hello|||\n"));
		assertEquals(2, file("config").getInt("Signs"));
		assertEquals(EXAMPLE, file("Signs").getString("Sign-[1].String1"));
		assertEquals(EXAMPLE, file("Signs").getString("Sign-[2].String1"));
	}

	@Test
	public void rightClickShowsMessageOfSignMasterSignOnly() throws Exception
	{
		String out = run("place 0 0 0 [SignMaster]\nplace 1 0 0 Hello||1\nclick 1 0 0\nclick 5 5 5\nclick 0 0 0");
		// Neither the Hello sign that only carries the number 1 nor the empty spot at 5 5 5 prints
		// anything.
		assertTrue(out.endsWith("sign at 1 0 0: Hello||1|\n" + EXAMPLE + "\n"));
	}

	@Test
	public void smeditStoresWordsAfterNumber() throws Exception
	{
		String out = run("place 0 0 0 [SignMaster]\n/sme 1 &aHello there\nclick 0 0 0");
		// The stored message keeps a leading space and has &a turned into the section-sign colour
		// code.
		assertTrue(out.endsWith("Sign 1 Successfully Changed!\n \u00A7aHello there\n"));
	}

	@Test
	public void smeditRefusesMissingSignOtherCountAndConsole() throws Exception
	{
		// Each command must print exactly one line, with nothing before, for indexes 0 to 2 to
		// match the three commands.
		String[] lines = run("/smedit 1 Hello\n/sme 1\nconsole sme 1 Hello").split("\n");
		assertTrue(lines[0].endsWith("That sign does not exist!"));
		assertTrue(lines[1].endsWith("Try this: /sme <SignNumber> <Message>"));
		assertTrue(lines[2].endsWith("Only a player can run this command!"));
	}

	@Test
	public void breakDeletesSignMasterSignOnly() throws Exception
	{
		String out = run("place 0 0 0 [SignMaster]\nplace 1 0 0 Hello||1\nbreak 0 0 0\nbreak 1 0 0");
		assertTrue(out.endsWith("Sign successfully deleted!\n"));
		assertFalse(file("Signs").contains("Sign-[1]"));
		assertEquals(0, file("config").getInt("Signs"));
		// This second run reuses the saved files, where the counter is back to 0, in a fresh empty
		// world.
		out = run("place 0 0 0 [SignMaster]\nplace 1 0 0 [SignMaster]\n/sme 2 Kept\nbreak 0 0 0\nplace 2 0 0 [SignMaster]");
		// After sign 1 is broken the next sign gets 3, not the still used 2, and sign 2 keeps its
		// message.
		assertTrue(out.endsWith("sign at 2 0 0: \u00A71[SignMaster]|\u00A70Right-click me|3|\n"));
		assertEquals(" Kept", file("Signs").getString("Sign-[2].String1"));
	}
}
