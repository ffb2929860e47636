/*
 * Declares a data-less custom Bukkit event exposing the single static handler list Bukkit
 * requires.
 */
package fr.sylanex.api;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MineraiTransformEvent extends Event {

    public static final HandlerList handlers = new HandlerList();

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
