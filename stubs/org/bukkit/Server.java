// Stand-in for a Minecraft server with one player, run from the console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import me.Anto26.MyPlugin.MainOne;

public class Server {
	public final Player player = new Player();
	private final MainOne plugin = new MainOne();
	private MainOne listener;

	public Server(File pluginsFolder) {
		Bukkit.server = this;
		pluginsFolder.mkdirs();
		plugin.dataFolder = new File(pluginsFolder, "FlyPlugin");
		plugin.onEnable();
	}

	/**
	 * Returns the server itself as the plugin manager, unlike Bukkit, which returns a separate
	 * PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the last listener and casts it to MainOne, while Bukkit registers any number
		// of listeners.
		this.listener = (MainOne) listener;
	}

	public Player handle(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("grant")) {
			player.permissions.add(words[1]);
		} else if (words[0].startsWith("/")) {
			plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		} else if (words[0].equals("join")) {
			listener.onPlayerJoin(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit")) {
			listener.onPlayerQuit(new PlayerQuitEvent(player));
		} else {
			listener.onPlayerInteract(new PlayerInteractEvent(player, Action.valueOf(words[0])));
		}
		return player;
	}

	public static void main(String[] args) {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.println(server.handle(in.nextLine()));
		}
	}
}
