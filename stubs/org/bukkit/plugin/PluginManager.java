// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.Map;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) try {
			method.setAccessible(true);
			((HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null)).put(method, listener);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void callEvent(Event event) throws ReflectiveOperationException {
		// Registration order, errors propagate; Bukkit orders by priority and logs handler errors.
		for (Map.Entry<Method, Listener> handler : event.getHandlers().entrySet()) handler.getKey().invoke(handler.getValue(), event);
	}
}
