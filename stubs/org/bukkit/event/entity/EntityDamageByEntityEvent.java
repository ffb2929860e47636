// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntityDamageByEntityEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private final Entity damager, entity;
	private boolean cancelled;

	/**
	 * No damage cause or amount here, unlike Bukkit's constructor.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {this.damager = damager; this.entity = entity;}

	public Entity getDamager() {return damager;}
	public Entity getEntity() {return entity;}
	public boolean isCancelled() {return cancelled;}
	public void setCancelled(boolean cancel) {cancelled = cancel;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
