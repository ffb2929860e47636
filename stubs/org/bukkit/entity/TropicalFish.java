// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.DyeColor;
import org.bukkit.Location;

public class TropicalFish extends Entity {

	private DyeColor body, pattern;

	public TropicalFish(Location location) {super(EntityType.TROPICAL_FISH, location);}

	public void setBodyColor(DyeColor color) {body = color;}
	public void setPatternColor(DyeColor color) {pattern = color;}
	/**
	 * No-op here, as is setAI; Bukkit applies both.
	 */
	public void setCollidable(boolean collidable) {}
	public void setAI(boolean ai) {}
	public String toString() {return super.toString() + " " + body + "/" + pattern;}
}
