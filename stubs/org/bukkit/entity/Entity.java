// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;

public class Entity {

	private final UUID uniqueId = UUID.randomUUID();
	private final EntityType type;
	private Location location;
	private String customName;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		getWorld().entities.add(this);
	}

	public UUID getUniqueId() {return uniqueId;}
	public EntityType getType() {return type;}
	public Location getLocation() {return location;}
	public World getWorld() {return location.getWorld();}
	public void teleport(Location location) {this.location = location;}
	public void remove() {getWorld().entities.remove(this);}
	public String getCustomName() {return customName;}
	public void setCustomName(String name) {customName = name;}
	/**
	 * Visibility and persistence are dropped here, unlike Bukkit, which stores both.
	 */
	public void setCustomNameVisible(boolean visible) {}
	public void setPersistent(boolean persistent) {}
	public String toString() {return type + " " + customName + " à " + location;}
}
