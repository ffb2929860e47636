// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {

	private String text = "";

	public void addEffect(FireworkEffect effect) {text += effect;}
	public void setPower(int power) {}
	public String toString() {return text;}
}
