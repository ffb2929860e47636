// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {

	/**
	 * Dropped; Bukkit stores effects.
	 */
	public void addEffect(FireworkEffect effect) {}
	public void setPower(int power) {}
}
