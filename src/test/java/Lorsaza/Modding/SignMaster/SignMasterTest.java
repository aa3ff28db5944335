package Lorsaza.Modding.SignMaster;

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
import org.junit.Before;
import org.junit.Test;

public class SignMasterTest
{
	@Before
	public void removeFiles() throws Exception
	{
		Path plugins = Paths.get("plugins");
		if (Files.exists(plugins))
		{
			Files.walk(plugins).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}

	private String run(String typed) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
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

	@Test
	public void startMakesFilesAndCommandReachesExecutor() throws Exception
	{
		String out = run("/sme");
		assertTrue(new File("plugins/SignMaster/config.yml").exists());
		assertTrue(new File("plugins/SignMaster/Signs.yml").exists());
		assertTrue(out.contains("Try this: /sme <SignNumber> <Message>"));
	}
}
