// Stand-in for the Bukkit server API: a player with the permissions granted and the messages sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Player {
	private final Collection<String> permissions;
	public final List<String> messages = new ArrayList<>();

	public Player(Collection<String> permissions) {
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
