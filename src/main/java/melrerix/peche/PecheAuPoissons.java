/*
 * Runs the fish-catching game. SpawnPoissons removes the tracked tropical fish, spawns ten at the
 * configured point, gives them a green look and the "§6§lPoisson" name, and saves their UUIDs to
 * the config so a restart can find them again. Right-clicking a fish with that name adds one to a
 * static counter shared by all players, turns it red and removes it 40 ticks later. The tenth
 * catch respawns the set, launches a firework at the configured point and restyles the tracked
 * fish. Damage to a named fish from a player without pecheaupoissons.damage is cancelled.
 */
package melrerix.peche;

import fr.sylanex.Main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.entity.TropicalFish;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class PecheAuPoissons implements Listener{
	
	/**
	 * UUIDs of spawned fish. It is only added to and is never cleared, so it keeps the UUIDs of
	 * fish that were removed earlier.
	 */
	private static ArrayList<UUID> uniqueid = new ArrayList<UUID>();
	/**
	 * Catches since the last spawn, counted across all players together.
	 */
	private static int attrapes;
	
	//ClearPoissons
	public void ClearPoissons(Location loc) {
		//Location
		 for(UUID uuid : uniqueid) {
			// For each tracked UUID every loaded entity in the world is scanned, so the work is
			// UUIDs times entities; matches are given back the uncaught look.
			for(Entity entity : loc.getWorld().getEntities()) {
		    	if(entity.getUniqueId().equals(uuid)) {
		    		TropicalFish tropfish = (TropicalFish) entity;
		    		tropfish.setBodyColor(DyeColor.GREEN);
		    		tropfish.setPatternColor(DyeColor.LIGHT_BLUE);
		    		tropfish.setCustomName("§6§lPoisson");
		    		tropfish.setCustomNameVisible(true);
		    		tropfish.setCollidable(false);
		    		tropfish.setPersistent(true);
		    	}
		    }
		}
	}
	
	//DeathPoissons
	public static void DeathPoissons(Location loc) {
		//Location
		 for(UUID uuid : uniqueid) {
			// Only entities loaded in loc's world are found; the UUIDs stay in the list after
			// removal.
			for(Entity entity : loc.getWorld().getEntities()) {
		    	if(entity.getUniqueId().equals(uuid)) {
		    		entity.remove();
		    	}
		    }
		}
	}
	
	//SpawnPoissons
    public static void SpawnPoissons() {
    	
    	// Reloaded so that edits made to the file by hand are seen.
    	Main.getinstance().reloadConfig();
    	
    	//Poissons d'avant un redémarrage
    	if(uniqueid.isEmpty()) {
    		// Concatenating "" turns a missing value into the text "null" instead of a null. The
    		// stored text is the list's toString, for example "[uuid1, uuid2]", split on runs of
    		// characters other than word characters and hyphens; the empty token before the "["
    		// fails the 36-character check. This runs only while the list is empty, meaning the
    		// first call after a start.
    		for(String id : (Main.getinstance().getConfig().getString("Poissons.uniqueid") + "").split("[^-\\w]+")) {
    			if(id.length() == 36) uniqueid.add(UUID.fromString(id));
    		}
    	}
    	
    	//Location
    	World world = Bukkit.getWorld(Main.getinstance().getConfig().getString("Monde.Spawn.Poissons"));
		// Missing coordinate keys read as 0.0.
		Location loc = new Location(world, Main.getinstance().getConfig().getDouble("Loc.Spawn.X"), Main.getinstance().getConfig().getDouble("Loc.Spawn.Y"), Main.getinstance().getConfig().getDouble("Loc.Spawn.Z"));
		attrapes = 0;
    	
    	//Remove de tout les poisson
	    DeathPoissons(loc);
		
		//Spawn des 10 poissons
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	// Ten spawns in all at one point, matching the "/10" shown on each catch and the 10
    	// checked in TestPoisson.
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
    	loc.getWorld().spawnEntity(loc, EntityType.TROPICAL_FISH);
		
		// The 3-block box can also catch tropical fish that were already nearby, and those get
		// restyled and tracked too.
		for(Entity entity : loc.getWorld().getNearbyEntities(loc,3,3,3)) {
	    	if(entity.getType() != EntityType.PLAYER && entity.getType().equals(EntityType.TROPICAL_FISH)) {
	    		
	    		TropicalFish tropfish = (TropicalFish) entity;
	    		tropfish.setBodyColor(DyeColor.GREEN);
	    		tropfish.setPatternColor(DyeColor.LIGHT_BLUE);
	    		tropfish.setCustomName("§6§lPoisson");
	    		tropfish.setCustomNameVisible(true);
	    		tropfish.setCollidable(false);
	    		tropfish.setPersistent(true);
	    		
	    		uniqueid.add(tropfish.getUniqueId());
	    		
	    		attrapes = 0;
	    		
	    		// The whole list is saved and reloaded once for each fish, in the format parsed
	    		// back above.
	    		Main.getinstance().getConfig().set("Poissons.uniqueid", uniqueid.toString());
	    		Main.getinstance().saveConfig();
	    		Main.getinstance().reloadConfig();
	    		
	    	}
		}
    }
    
    //TestPoisson
    @EventHandler
    public boolean TestPoisson(PlayerInteractEntityEvent e) {
    	final Player p = e.getPlayer();
    	final Entity entity = e.getRightClicked();
    	
    	    if(entity.getType().equals(EntityType.TROPICAL_FISH)) {
    	    	
    	    	final TropicalFish tropfish = (TropicalFish) entity;
    	    	
			    // Fish without a name return null, so the test comes before equals.
			    if(tropfish.getCustomName() != null) {
			    	// The name marks uncaught game fish; it is changed below, so a second click on
			    	// the same fish does not count again.
			    	if(tropfish.getCustomName().equals("§6§lPoisson")) {
			    		
			    		attrapes++;
			    		
			    		p.playSound(p.getLocation(), Sound.ITEM_TRIDENT_RIPTIDE_1, 1, 1);
			    		p.sendMessage(Main.getinstance().prefix+"§aTu as attrapé un poisson ! : §6§l"+attrapes+"§7/§c10");
			    		
			    		tropfish.setBodyColor(DyeColor.RED);
			        	tropfish.setPatternColor(DyeColor.RED);
			        	tropfish.setCustomName("§c§lAttrapé");
			        	tropfish.setCustomNameVisible(true);
			        	tropfish.setCollidable(false);
			            // With AI off the caught fish stays still until the delayed removal.
			            tropfish.setAI(false);
			            
			            // 40 ticks is about two seconds at the normal 20 ticks per second.
			            Bukkit.getScheduler().runTaskLater(Main.getinstance(), new Runnable() {
							
							@Override
							public void run() {
								tropfish.remove();
							}
						}, 40L);
			            
			        	// For example, the tenth click takes the counter from 9 to 10 and enters
			        	// this branch.
			        	if(attrapes >= 10) {
			        		Main.getinstance().reloadConfig();
			        		// Removes the tracked fish, including caught ones still waiting for
			        		// removal, spawns ten new ones and sets the counter to 0.
			        		SpawnPoissons();
				    		attrapes = 0;
				    		p.sendMessage(Main.getinstance().prefix+"§aBRAVO Tu as attrapé §c10 §apoissons !");
				    		p.sendMessage(Main.getinstance().prefix+"§aMelreRix créé par §cBlockHaven.");
				    		p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
				    		
				    		//Spawn firework
				    		World world = Bukkit.getWorld(Main.getinstance().getConfig().getString("Monde.Spawn.Feux"));
				    		Location loc = new Location(world, Main.getinstance().getConfig().getDouble("Loc.Feu.X"), Main.getinstance().getConfig().getDouble("Loc.Feu.Y"), Main.getinstance().getConfig().getDouble("Loc.Feu.Z"));
				    		// Spawned through the player's world at the coordinates stored by
				    		// setwinpoisson.
				    		Firework fw = (Firework) p.getWorld().spawnEntity(loc, EntityType.FIREWORK);
				    		FireworkMeta fwm = fw.getFireworkMeta();
				    		
				    		FireworkEffect effect = FireworkEffect.builder().flicker(true)
				    				.withColor(Color.ORANGE).withFade(Color.RED)
				    				.with(FireworkEffect.Type.BURST).trail(true).build();
				    		fwm.addEffect(effect);
				    		// Power sets how high the rocket flies before it bursts.
				    		fwm.setPower(1);
				    		fw.setFireworkMeta(fwm);
				    		
				    		//ClearPoissons
				    		World worldspawn = Bukkit.getWorld(Main.getinstance().getConfig().getString("Monde.Spawn.Poissons"));
							Location locspawn = new Location(worldspawn, Main.getinstance().getConfig().getDouble("Loc.Spawn.X"), Main.getinstance().getConfig().getDouble("Loc.Spawn.Y"), Main.getinstance().getConfig().getDouble("Loc.Spawn.Z"));
							// Restyles every tracked fish still loaded in the spawn world to the
							// uncaught look.
							ClearPoissons(locspawn);
			    		}
			    	}        
			    }
    		}
			return false;
    }
    
    //PoissonNONTUER
    @EventHandler
    public boolean PoissonNONTUER(EntityDamageByEntityEvent e) {
    	// Only direct hits by a player count; a projectile's damager is the projectile itself, so
    	// those hits are not checked here.
    	if(!(e.getDamager() instanceof Player)) {
    		return false;
    	}
    	final Player p = (Player) e.getDamager();
    	final Entity entity = e.getEntity();
    	
    	if(entity.getType().equals(EntityType.TROPICAL_FISH)) {
	    	final TropicalFish tropfish = (TropicalFish) entity;
	    	if(tropfish.getCustomName() != null) {
	    		// Both uncaught and caught fish are protected; holders of pecheaupoissons.damage
	    		// can still hurt them.
	    		if(tropfish.getCustomName().equals("§6§lPoisson") && !p.hasPermission("pecheaupoissons.damage")) {
	    			e.setCancelled(true);
	    		}
	    		if(tropfish.getCustomName().equals("§c§lAttrapé") && !p.hasPermission("pecheaupoissons.damage")) {
	    			e.setCancelled(true);
	    		}
	    	}
    	}
    	
    	return false;
    }
}
