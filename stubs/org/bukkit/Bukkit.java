// Minecraft server stand-in: Bukkit's entry point and the console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static JavaPlugin plugin;
	public static Player joueur;
	private static final PluginManager pluginManager = new PluginManager();
	private static BukkitScheduler scheduler;
	private static World monde;

	public static PluginManager getPluginManager() {return pluginManager;}
	public static BukkitScheduler getScheduler() {return scheduler;}
	public static World getWorld(String name) {return monde.getName().equals(name) ? monde : null;}

	/**
	 * Absent from Bukkit: each call replaces world, player and scheduler, then enables a new
	 * instance of the plugin.yml main class without disabling the previous one.
	 */
	public static JavaPlugin demarrer(File dossier, String... permissions) throws Exception {
		scheduler = new BukkitScheduler();
		monde = new World("world");
		joueur = new Player(new Location(monde, 0, 0, 0), permissions);
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.description = description;
		plugin.configFile = new File(dossier, description.getProperty("name") + "/config.properties");
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	public static String executer(String... lignes) throws Exception {
		String sortie = "";
		for (String ligne : lignes) {
			Scanner mot = new Scanner(ligne);
			String action = mot.hasNext() ? mot.next() : "";
			if (action.equals("tp")) joueur.teleport(new Location(monde, mot.nextDouble(), mot.nextDouble(), mot.nextDouble()));
			if (action.equals("attendre")) scheduler.avancer(mot.nextLong());
			if (action.equals("clic")) pluginManager.callEvent(new PlayerInteractEntityEvent(joueur, monde.entities.get(mot.nextInt())));
			if (action.equals("frappe")) {
				EntityDamageByEntityEvent coup = new EntityDamageByEntityEvent(joueur, monde.entities.get(mot.nextInt()));
				pluginManager.callEvent(coup);
				sortie += coup.isCancelled() ? "Coup annulé" : "Coup porté";
			}
			if (!action.startsWith("/")) continue;
			String alias = action.substring(1);
			// Absent from Bukkit: only aliases present in plugin.yml with an empty value run;
			// others count as unknown.
			if (!"".equals(plugin.getDescription().getProperty(alias))) sortie += "Commande inconnue";
			else if (!plugin.onCommand(joueur, null, alias, mot.hasNextLine() ? mot.nextLine().trim().split(" +") : new String[0])) sortie += "Commande refusée";
		}
		return sortie;
	}

	public static void main(String[] permissions) throws Exception {
		demarrer(new File("plugins"), permissions);
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			try {
				System.out.println(executer(in.nextLine()));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
			for (int i = 0; i < monde.entities.size(); i++) System.out.println(i + " : " + monde.entities.get(i));
		}
		plugin.onDisable();
	}
}
