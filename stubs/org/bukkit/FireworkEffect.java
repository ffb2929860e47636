// Bukkit API stand-in.
package org.bukkit;

public class FireworkEffect {

	public enum Type {BURST}

	private String text = "";

	public static FireworkEffect builder() {return new FireworkEffect();}

	public FireworkEffect flicker(boolean b) {text += " scintille=" + b; return this;}
	public FireworkEffect withColor(Color c) {text += " couleur=" + c; return this;}
	public FireworkEffect withFade(Color c) {text += " fondu=" + c; return this;}
	public FireworkEffect with(Type t) {text += " type=" + t; return this;}
	public FireworkEffect trail(boolean b) {text += " trainee=" + b; return this;}
	public FireworkEffect build() {return this;}
	public String toString() {return text;}
}
