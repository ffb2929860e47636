/*
 * Runs the fishing minigame plugin. On enable it registers itself and a PecheAuPoissons listener
 * with Bukkit and publishes itself as the static instance that the other classes reach through
 * getinstance. Commands are matched by the alias typed. poissonspret respawns the fish for any
 * sender. The other commands need a player holding pecheaupoissons.use: setwinpoisson and
 * spawnpoisson store the player's world name and x, y, z in the plugin config, which
 * PecheAuPoissons reads back to place the fish and the firework.
 */
package fr.sylanex;

import java.io.IOException;

import melrerix.peche.PecheAuPoissons;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Colour-coded tag put before every chat message, including those sent by PecheAuPoissons
	 * through the instance.
	 */
	public String prefix = "§7[§6Pêche au poisson§7] ";

	//GetInstance
	public static Main instance;
	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getinstance() {return instance;}
	
	//onEnable
	@Override
	public void onEnable() {
		
		RegisterEvents();
		// Set after the listeners are registered; registering calls nothing that reads it, and the
		// listeners only use it once events start firing.
		instance = this;
		
        try {
			// An IOException from this constructor is only printed, so enabling still completes.
			new SpigotUpdater(this,61650);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	//onLoad
	@Override
	public void onLoad() {}
	
	//onDisable
	@Override
	public void onDisable() {}
	
	//RegisterEvents
	public void RegisterEvents() {
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new PecheAuPoissons(), this);
	}
	
	//Commande
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
    	// Null when the command comes from the console or another non-player sender, which shuts
    	// it out of the admin commands below.
    	Player p = sender instanceof Player ? (Player) sender : null;
    	
    	// Checked before the player and permission test, so the console can also trigger a
    	// respawn.
    	if (alias.equalsIgnoreCase("poissonspret")) {
    		PecheAuPoissons.SpawnPoissons();
    		return true;
    	}
    	
		// Unknown aliases, non-players and players without the permission all fall through to
		// false, which makes Bukkit show the command's usage text.
		if(p != null && p.hasPermission("pecheaupoissons.use")) {
			
	    	if (alias.equalsIgnoreCase("poissonhelp")) {
	    		p.sendMessage(prefix + "§aVersion du plugin : §7(§c" + Main.getinstance().getDescription().getVersion()+"§7)");
	    		p.sendMessage(prefix + "§c/§bsetwinpoisson §a#Set le point de spawn du feux d'artifice");
	    		p.sendMessage(prefix + "§c/§bspawnpoisson §a#Set le point de spawn des poissons");
	    		p.sendMessage(prefix + "§c/§bpoissonspret §a#Refait spawn les poissons");
	    		p.sendMessage(prefix + "§cPermission §b: pecheaupoissons.use §a#Permet d'utiliser les commandes §cADMIN");
	    		p.sendMessage(prefix + "§cPermission §b: pecheaupoissons.damage §a#Permet de tuer les poissons");
	    		return true;
	    	
	    	}
	    	
	    	if (alias.equalsIgnoreCase("setwinpoisson")) {
				// Only the world name and coordinates are kept, not yaw or pitch; PecheAuPoissons
				// reads these keys when a tenth fish is caught.
				Main.getinstance().getConfig().set("Monde.Spawn.Feux", p.getWorld().getName());
				Main.getinstance().getConfig().set("Loc.Feu.X", p.getLocation().getX());
				Main.getinstance().getConfig().set("Loc.Feu.Y", p.getLocation().getY());
				Main.getinstance().getConfig().set("Loc.Feu.Z", p.getLocation().getZ());
				// saveConfig writes the file to disk, then reloadConfig parses it again so the
				// in-memory copy matches the file.
				Main.getinstance().saveConfig();
				Main.getinstance().reloadConfig();
				p.sendMessage(prefix + "§aSpawn du feu d'artifice enregistré !");
				return true;
			}
    	
	    	if (alias.equalsIgnoreCase("spawnpoisson")) {
				// Keys read by SpawnPoissons to place the ten fish.
				Main.getinstance().getConfig().set("Monde.Spawn.Poissons", p.getWorld().getName());
				Main.getinstance().getConfig().set("Loc.Spawn.X", p.getLocation().getX());
				Main.getinstance().getConfig().set("Loc.Spawn.Y", p.getLocation().getY());
				Main.getinstance().getConfig().set("Loc.Spawn.Z", p.getLocation().getZ());
				Main.getinstance().saveConfig();
				Main.getinstance().reloadConfig();
				p.sendMessage(prefix + "§aSpawn des poissons enregistré !");
				return true;
			}
	    	
		}
		return false;
	}
	
}
