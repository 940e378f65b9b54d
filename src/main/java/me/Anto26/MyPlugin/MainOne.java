/*
 * Bukkit plugin that gives each joining player a renamed feather, lets a right click while holding
 * any feather turn on their ability to fly and a left click turn it off, and removes feathers when
 * they quit. The item name and the messages are read from config.yml on every use, with & turned
 * into the § colour code, and the /flyplugin command shows help or reloads that config.
 */
package me.Anto26.MyPlugin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainOne extends JavaPlugin implements Listener, CommandExecutor {
	public void onEnable() {
		File configdir = this.getDataFolder();
		File config = new File(this.getDataFolder(), "config.yml");
		if (!configdir.exists()) {
			configdir.mkdir();
		}
		if (!config.exists()) {
			this.saveDefaultConfig();
		}
		// Without this registration the join, interact and quit handlers below never receive
		// events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		ItemStack feather = new ItemStack(Material.FEATHER);
		ItemMeta meta = feather.getItemMeta();
		// The Name_Item_Fly key must be present, because getString returns null for a missing key
		// and the replace call then throws.
		meta.setDisplayName(this.getConfig().getString("Name_Item_Fly")
				.replace("&", "§"));
		feather.setItemMeta(meta);
		// A feather is added on every join, and if the inventory is full the leftover returned by
		// addItem is not dropped.
		p.getInventory().addItem(new ItemStack(feather));

	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// Only the material is compared, so any feather toggles flight, not just the renamed one.
		if (e.getPlayer().getItemInHand().getType()
				.equals(Material.FEATHER)) {
			if ((e.getAction() == Action.RIGHT_CLICK_AIR)
					|| (e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) {
				p.setAllowFlight(true);
				p.sendMessage(this.getConfig().getString("Message_Fly_Enabled")
						.replace("&", "§"));

			}
			// Left clicks turn flight off, and other actions such as physical stepping match
			// neither branch.
			if ((e.getAction() == Action.LEFT_CLICK_AIR)
					|| (e.getAction().equals(Action.LEFT_CLICK_BLOCK))) {
				p.setAllowFlight(false);
				p.sendMessage(this.getConfig().getString("Message_Fly_Disabled")
						.replace("&", "§"));

			}

		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		// Every feather stack is removed, including feathers the player got elsewhere.
		e.getPlayer().getInventory().remove(Material.FEATHER);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// This compares the typed label, so a command alias with a different label is ignored.
		if (label.equalsIgnoreCase("flyplugin")) {

			// This permission gates every subcommand, so reload needs both flyplugin.help and
			// flyplugin.reload.
			if (!sender.hasPermission("flyplugin.help")) {
				sender.sendMessage("§cYou don't have this permission!");
				return true;
			}

			if (args.length == 0) {
				sender.sendMessage("§cWrite </flyplugin help> for help!");
				return true;
			}

			if (args[0].equalsIgnoreCase("help")) {
				sender.sendMessage("§a§l - - - - - - - - - FlyPlugin Help - - - -  - - - -");
				sender.sendMessage("§a§l Commands: ");
				sender.sendMessage("§a§l * /flyplugin help : help to Fly-Plugin!");
				sender.sendMessage("§a§l * /flyplugin reload : reload the config.yml!");
				sender.sendMessage("");
				sender.sendMessage("§a§l Help: ");
				sender.sendMessage("§a§l * This Plugin is coded for minecraft 1.7.2/1.7.5");
				sender.sendMessage("§a§l * To Edit the plugin go on the FlyPlugin directory");
				sender.sendMessage("§a§l   and open the config.yml file");
				sender.sendMessage("§a§l - - - - - - - - - - - - - - - - - - - - - - - - - ");
				return true;
			}

			if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("flyplugin.reload")) {
					sender.sendMessage("§aReloaded FlyPlugin Config!");
					// The handlers call getConfig each time, so reloaded values take effect on the
					// next join or click.
					reloadConfig();
				} else {
					sender.sendMessage("§cYou don't have this permission!");
				}
			} else {
				if ((!args[0].equalsIgnoreCase("help"))
						&& (!args[0].equalsIgnoreCase("reload")))
					sender.sendMessage("§cUnknown Args, use the commands </flyplugin reload-help>!");
			}
		}

		// Returning true always stops Bukkit from printing the command's usage text.
		return true;
	}
}
