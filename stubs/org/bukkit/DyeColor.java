// Bukkit API stand-in.
package org.bukkit;

public enum DyeColor {GREEN, LIGHT_BLUE, RED}
