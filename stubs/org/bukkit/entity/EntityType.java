// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {PLAYER, TROPICAL_FISH, FIREWORK}
