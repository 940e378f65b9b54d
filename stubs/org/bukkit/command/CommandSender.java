// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();

	/**
	 * Records and prints messages instead of sending them.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
