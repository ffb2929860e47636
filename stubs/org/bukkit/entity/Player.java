// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();

	public Player(Location location, String... permissions) {
		super(EntityType.PLAYER, location);
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Listed names only; Bukkit also weighs op and defaults.
	 */
	public boolean hasPermission(String permission) {return permissions.contains(permission);}
	public void playSound(Location location, Sound sound, float volume, float pitch) {}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}
}
