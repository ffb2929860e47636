// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private String name = "";

	public ItemStack(Material type, int amount) {this.type = type; this.amount = amount;}

	public Material getType() {return type;}
	public int getAmount() {return amount;}
	/**
	 * Keeps only the display name; Bukkit copies the whole meta.
	 */
	public void setItemMeta(ItemMeta meta) {name = meta.getDisplayName();}

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(name);
		return meta;
	}
}
