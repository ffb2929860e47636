/*
 * Builds an item stack of the given material and count whose display name is prefixed with a
 * colour code, and keeps the last stack built for getMineraiCuit.
 */
package fr.sylanex.api;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LesMinerais {

	static ItemStack items;

	public static ItemStack MineraiCuit(Material material, int nombre, String couleur) {
		ItemStack item = new ItemStack(material, nombre);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(couleur + meta.getDisplayName());
		item.setItemMeta(meta);
		items = item;
		return item;
	}

	public static ItemStack getMineraiCuit() {
		return items;
	}

}
