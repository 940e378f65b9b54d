/*
 * Drives the plugin through the console Server stub by feeding it text lines as a player would,
 * then checks the player's flight flag, inventory and recorded chat messages. Each test gets a
 * fresh temporary plugins folder, so no config file carries over between tests.
 */
package me.Anto26.MyPlugin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainOneTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void featherSwitchesFlight() {
		Server server = new Server(folder.getRoot());
		server.handle("join");
		assertEquals("flight true, inventory [FEATHER §bFly]", server.handle("RIGHT_CLICK_BLOCK").toString());
		server.handle("LEFT_CLICK_AIR");
		server.handle("quit");
		// By now the quit has emptied the inventory and flight is off, and only two messages were
		// recorded over the whole run.
		assertEquals("flight false, inventory []", server.handle("RIGHT_CLICK_AIR").toString());
		assertEquals(List.of("§aFly enabled!", "§cFly disabled!"), server.player.messages);
	}

	@Test
	public void commandNeedsPermissionsAndReloads() throws Exception {
		Server server = new Server(folder.getRoot());
		for (String line : new String[] { "/flyplugin help", "grant flyplugin.help", "/flyplugin", "/flyplugin help",
				"/flyplugin reload", "/flyplugin fly", "join", "grant flyplugin.reload" }) {
			server.handle(line);
		}
		// The file uses the &e colour code, and the second feather named §eWings shows the
		// reloaded value is used on the next join.
		Files.writeString(folder.getRoot().toPath().resolve("FlyPlugin/config.yml"), "Name_Item_Fly: '&eWings'");
		server.handle("/flyplugin reload");
		assertEquals("flight false, inventory [FEATHER §bFly, FEATHER §eWings]", server.handle("join").toString());
		assertEquals(15, server.player.messages.size());
	}
}
