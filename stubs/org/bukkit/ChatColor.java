// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, RED;

    @Override
    public String toString() {
        return this == GREEN ? "\u00a7a" : "\u00a7c";
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Replaces every altColorChar, unlike Bukkit, which replaces it only when a valid colour
        // code character follows.
        return textToTranslate.replace(altColorChar, '\u00a7');
    }
}
