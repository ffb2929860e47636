// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long tick;

	/**
	 * Same Runnable reschedules; Bukkit would queue a second run.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {tasks.put(task, tick + delay);}

	public void avancer(long ticks) {
		tick += ticks;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) > tick) continue;
			tasks.remove(task);
			task.run();
		}
	}
}
