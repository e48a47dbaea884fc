// Stand-in for the Bukkit API: only the members the plug-ins call. Not the real Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Hands each event to the registered @EventHandler methods that take it, in priority order.
 */
public class PluginManager {
	private final List<Handler> handlers = new ArrayList<>();

	private record Handler(EventPriority priority, Listener listener, Method method) {
	}

	/**
	 * The plug-in argument is ignored here, while Bukkit refuses listeners from a plug-in that is
	 * not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler marker = method.getAnnotation(EventHandler.class);
			if (marker != null && method.getParameterCount() == 1) {
				handlers.add(new Handler(marker.priority(), listener, method));
			}
		}
	}

	public void callEvent(Object event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Handler handler : handlers) {
				if (handler.priority() == priority && handler.method().getParameterTypes()[0].isInstance(event)) {
					try {
						handler.method().invoke(handler.listener(), event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
						Bukkit.getServer().print("[error] Could not pass " + event.getClass().getSimpleName() + ": " + cause);
					}
				}
			}
		}
	}
}
