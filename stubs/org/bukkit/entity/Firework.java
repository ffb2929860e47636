// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {

	public Firework(Location location) {super(EntityType.FIREWORK, location);}

	public FireworkMeta getFireworkMeta() {return new FireworkMeta();}
	/**
	 * Ignores the meta; Bukkit applies it.
	 */
	public void setFireworkMeta(FireworkMeta meta) {}
}
