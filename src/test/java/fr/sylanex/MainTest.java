/*
 * Drives the plugin end to end through the Bukkit stub: each test boots a fresh server with
 * Bukkit.demarrer in a JUnit temporary folder, feeds it script lines through Bukkit.executer, and
 * checks player messages, world entities or log records. The preparer helper builds the shared
 * scene: a player with pecheaupoissons.use sets the fish spawn and the win point, the server
 * restarts with the permissions under test so those settings must survive a restart, and the
 * plugin's static uniqueid list is emptied. Tests address entities by index, where index 0 is the
 * player created first by demarrer.
 */
package fr.sylanex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Entity;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.sylanex.api.*;

class MainTest {

	@TempDir
	File dossier;

	//Poissons : les 10 poissons neufs au spawn
	private List<Entity> poissons() {
		// getEntities hands back a copy, so removing the player leaves the world intact; the check
		// fixes the count, name, position and colors of all ten fish.
		List<Entity> poissons = Bukkit.getWorld("world").getEntities();
		poissons.remove(Bukkit.joueur);
		assertEquals(Collections.nCopies(10, "TROPICAL_FISH §6§lPoisson à 0.0 64.0 0.0 GREEN/LIGHT_BLUE").toString(), poissons.toString());
		return poissons;
	}

	//Preparer : spawn en 0 64 0, feu en 5 64 5, /poissonspret, redémarrage, puis la console
	private List<Entity> preparer(String... permissions) throws Exception {
		Bukkit.demarrer(dossier, "pecheaupoissons.use");
		Bukkit.executer("tp 0 64 0", "/spawnpoisson", "tp 5 64 5", "/setwinpoisson");
		Bukkit.demarrer(dossier, permissions);
		assertEquals("", Bukkit.executer("/poissonspret"));
		// uniqueid is static and outlives each restart in the same JVM; emptying it means entries
		// from earlier starts do not carry into the test.
		java.lang.reflect.Field liste = melrerix.peche.PecheAuPoissons.class.getDeclaredField("uniqueid");
		liste.setAccessible(true);
		((List<?>) liste.get(null)).clear();
		// An anonymous sender is not a Player: it is refused spawnpoisson but may run
		// poissonspret.
		CommandSender console = new CommandSender() {};
		assertFalse(Main.instance.onCommand(console, null, "spawnpoisson", null));
		assertTrue(Main.instance.onCommand(console, null, "poissonspret", null));
		return poissons();
	}

	//Mise a jour : Spigot répond 1.2, 1.0, puis rien
	@Test
	void miseAJourLueAuDemarrage() throws Exception {
		List<String> journal = new ArrayList<>();
		// Needs the root logger to have a handler; the filter records each message and, as add
		// returns true, still lets it print.
		Logger.getLogger("").getHandlers()[0].setFilter(record -> journal.add(record.getMessage()));
		// The old base URL is kept for restoring; with the folder as base, the plugin reads the
		// file named 61650 there as Spigot's reply.
		String adresse = System.setProperty("spigotupdater.url", dossier.toURI() + "");
		for (String reponse : new String[] {"1.2\n", "1.0", null}) {
			File fichier = new File(dossier, "61650");
			if (reponse == null) fichier.delete();
			else Files.write(fichier.toPath(), reponse.getBytes());
			// The third start finds no reply file and must neither throw nor log, so the journal
			// ends with two messages.
			Bukkit.demarrer(dossier);
		}
		System.setProperty("spigotupdater.url", adresse);
		assertEquals("[Une nouvelle version est disponible : 1.2 (actuelle : 1.0), Le plugin est à jour (1.0).]", journal.toString());
	}

	@Test
	void poissonhelpDemandeLaPermission() throws Exception {
		Bukkit.demarrer(dossier);
		assertEquals("Commande refusée", Bukkit.executer("/poissonhelp"));
		Bukkit.demarrer(dossier, "pecheaupoissons.use");
		Bukkit.executer("/poissonhelp");
		assertTrue(Bukkit.joueur.messages.get(0).endsWith("(§c1.0§7)"));
		assertTrue(Bukkit.joueur.messages.get(3).contains("/§bpoissonspret "));
	}

	@Test
	void attraperLesDixPoissons() throws Exception {
		List<Entity> anciens = preparer();
		World monde = Bukkit.getWorld("world");
		// Two clicks on fish 1 count once, as message 0 ends 1/10; after 39 ticks the caught fish
		// is still there, and the 40th tick removes it, leaving the player and nine fish.
		Bukkit.executer("clic 1", "clic 1", "attendre 39");
		assertEquals("TROPICAL_FISH §c§lAttrapé à 0.0 64.0 0.0 RED/RED", monde.getEntities().get(1).toString());
		assertTrue(Bukkit.joueur.messages.get(0).endsWith("§6§l1§7/§c10"));
		Bukkit.executer("attendre 1");
		assertEquals(10, monde.getEntities().size());
		// Indices 1 to 9 now hold the nine uncaught fish, so these clicks bring the total to ten
		// and message 10 carries BRAVO.
		for (int i = 1; i <= 9; i++) Bukkit.executer("clic " + i);
		assertTrue(Bukkit.joueur.messages.get(10).contains("BRAVO"));
		// The firework stands at the win point preparer set; once it is removed, poissons() checks
		// that ten fresh fish replaced the old ones.
		Entity feu = monde.getEntities().get(11);
		assertEquals("FIREWORK null à 5.0 64.0 5.0", feu.toString());
		feu.remove();
		assertTrue(Collections.disjoint(anciens, poissons()));
		Bukkit.executer("clic 1");
		// A catch after the win counts from 1 again.
		assertTrue(Bukkit.joueur.messages.get(12).endsWith("§6§l1§7/§c10"));
	}

	@Test
	void seulsLesJoueursAutorisesBlessentLesPoissons() throws Exception {
		List<Entity> poissons = preparer();
		// Without pecheaupoissons.damage, the player's hits are cancelled both before and after
		// fish 1 is caught.
		assertEquals("Coup annuléCoup annulé", Bukkit.executer("frappe 1", "clic 1", "frappe 1"));
		// Fish 1 hitting fish 2: damage whose source is not a player goes through.
		EntityDamageByEntityEvent coup = new EntityDamageByEntityEvent(poissons.get(1), poissons.get(2));
		Bukkit.getPluginManager().callEvent(coup);
		assertFalse(coup.isCancelled());
		// Restarts the whole scene, this time with the damage permission.
		preparer("pecheaupoissons.damage");
		assertEquals("Coup porté", Bukkit.executer("frappe 1"));
	}

	//API : comme un autre plugin l'appelle
	@Test
	void apiPourLesAutresPlugins() throws Exception {
		List<Event> recus = new ArrayList<>();
		// Registered as another plugin would, under the instance demarrer returns.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void transforme(MineraiTransformEvent e) {recus.add(e);}
		}, Bukkit.demarrer(dossier));
		Event event = new MineraiTransformEvent();
		Bukkit.getPluginManager().callEvent(event);
		assertEquals(Arrays.asList(event), recus);
		org.bukkit.inventory.ItemStack item = LesMinerais.MineraiCuit(Material.IRON_INGOT, 3, "§6");
		// The same stack that MineraiCuit built comes back, not a copy.
		assertSame(item, LesMinerais.getMineraiCuit());
		assertEquals("IRON_INGOT 3 §6", item.getType() + " " + item.getAmount() + " " + item.getItemMeta().getDisplayName());
	}
}
