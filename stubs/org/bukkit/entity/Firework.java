// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {

	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) {super(EntityType.FIREWORK, location);}

	public FireworkMeta getFireworkMeta() {return meta;}
	public void setFireworkMeta(FireworkMeta meta) {this.meta = meta;}
	public String toString() {return super.toString() + meta;}
}
