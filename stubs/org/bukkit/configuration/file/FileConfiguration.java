// Bukkit API stand-in.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.Properties {

	/**
	 * Null throws; Bukkit would remove the key.
	 */
	public void set(String path, Object value) {setProperty(path, value.toString());}
	public String getString(String path) {return getProperty(path);}
	public double getDouble(String path) {return Double.parseDouble(getProperty(path, "0"));}
}
