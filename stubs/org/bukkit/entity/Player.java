// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public static class Inventory extends ArrayList<ItemStack> {
		public void addItem(ItemStack item) {
			add(item);
		}

		public void remove(Material type) {
			removeIf(item -> item.getType() == type);
		}
	}

	private final Inventory inventory = new Inventory();
	private boolean flight;

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		// Treats the first inventory item as held, while Bukkit uses the selected hotbar slot.
		return inventory.isEmpty() ? new ItemStack(Material.AIR) : inventory.get(0);
	}

	public void setAllowFlight(boolean flight) {
		this.flight = flight;
	}

	public String toString() {
		return "flight " + flight + ", inventory " + inventory;
	}
}
