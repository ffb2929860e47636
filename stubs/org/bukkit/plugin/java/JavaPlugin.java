// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	public PluginDescriptionFile description;
	public File configFile;
	private FileConfiguration config;

	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {return false;}
	public PluginDescriptionFile getDescription() {return description;}
	public Logger getLogger() {return Logger.getLogger(description.getProperty("name"));}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(configFile)) {
			// Writes Java properties, where Bukkit writes YAML.
			getConfig().store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		// Jar defaults are not merged here, unlike Bukkit.
		if (configFile.exists()) try (InputStream in = new FileInputStream(configFile)) {
			config.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
