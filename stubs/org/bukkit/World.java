// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {

	private final String name;
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {this.name = name;}

	public String getName() {return name;}
	public List<Entity> getEntities() {return new ArrayList<>(entities);}

	public List<Entity> getNearbyEntities(Location loc, double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : entities) {
			Location l = e.getLocation();
			if (Math.abs(l.getX() - loc.getX()) <= x && Math.abs(l.getY() - loc.getY()) <= y && Math.abs(l.getZ() - loc.getZ()) <= z) near.add(e);
		}
		return near;
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		// Any type but TROPICAL_FISH yields a Firework here; Bukkit spawns the requested type.
		return type == EntityType.TROPICAL_FISH ? new TropicalFish(loc) : new Firework(loc);
	}
}
