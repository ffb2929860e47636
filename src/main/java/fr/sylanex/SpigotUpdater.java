/*
 * Fetches the newest version of a Spigot resource once, in the constructor, and logs whether it
 * equals the plugin's declared version; connection or read failures propagate to the caller.
 */
package fr.sylanex;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class SpigotUpdater {

	//SpigotUpdater : la dernière version sur Spigot
	public SpigotUpdater(JavaPlugin plugin, int resource) throws IOException {
		URL url = new URL(System.getProperty("spigotupdater.url", "https://api.spigotmc.org/legacy/update.php?resource=") + resource);
		try (Scanner reponse = new Scanner(url.openStream(), "UTF-8")) {
			// Only the first whitespace-delimited token is read; an empty reply throws
			// NoSuchElementException.
			String derniere = reponse.next();
			String version = plugin.getDescription().getVersion();
			plugin.getLogger().info(derniere.equals(version) ? "Le plugin est à jour (" + version + ")." : "Une nouvelle version est disponible : " + derniere + " (actuelle : " + version + ")");
		}
	}
}
