// Bukkit API stand-in: a handler registered again replaces the last.
package org.bukkit.event;

public class HandlerList extends java.util.LinkedHashMap<java.lang.reflect.Method, Listener> {}
