// Bukkit API stand-in: commands come from plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.event.Listener;

public abstract class JavaPlugin {

    private Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    /**
     * Ignores the listener, unlike Bukkit, so handlers never run by themselves.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public Command getCommand(String name) {
        Scanner lines = new Scanner(getClass().getResourceAsStream("/plugin.yml"));
        boolean inCommands = false;
        while (lines.hasNextLine()) {
            String line = lines.nextLine();
            if (line.matches("\\S.*")) {
                inCommands = line.startsWith("commands:");
            } else if (inCommands && line.startsWith("  " + name + ":")) {
                return commands.computeIfAbsent(name, Command::new);
            }
        }
        return null;
    }
}
