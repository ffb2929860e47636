// Bukkit API stand-in.
package org.bukkit;

public enum Sound {ITEM_TRIDENT_RIPTIDE_1, ENTITY_EXPERIENCE_ORB_PICKUP}
