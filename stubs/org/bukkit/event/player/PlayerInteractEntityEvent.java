// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerInteractEntityEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Entity clicked;

	/**
	 * Neither hand nor cancellation here; Bukkit's event carries both.
	 */
	public PlayerInteractEntityEvent(Player player, Entity clicked) {this.player = player; this.clicked = clicked;}

	public Player getPlayer() {return player;}
	public Entity getRightClicked() {return clicked;}
	public HandlerList getHandlers() {return handlers;}
	public static HandlerList getHandlerList() {return handlers;}
}
