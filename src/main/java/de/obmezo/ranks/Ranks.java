/*
 * Keeps chat ranks in two in-memory maps: /createrank maps a rank id to display text, and /setrank
 * maps a lowercased player name to a rank id. On each chat message the player's display text is
 * looked up through both maps and put in front of the message. Players without an assignment get a
 * fixed default label.
 */
package de.obmezo.ranks;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Ranks extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Rank id to display text, which may hold '&' colour codes.
     */
    private Map<String, String> ranks = new HashMap<>();
    /**
     * Lowercased player name to rank id.
     */
    private Map<String, String> playerRanks = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Both commands must be declared in plugin.yml, or getCommand returns null here.
        getCommand("createrank").setExecutor(this);
        getCommand("setrank").setExecutor(this);
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String rank = getRank(player);
        // The display text's own '&' codes are translated too, and the closing "&7" returns the
        // bracket to grey.
        String rankPrefix = ChatColor.translateAlternateColorCodes('&', "&7[" + rank + "&7] ");
        // The prefix becomes part of a format string, so '%' must be escaped
        event.setFormat(rankPrefix.replace("%", "%%") + "%s: %s");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("createrank")) {
            if (args.length < 2) {
                sender.sendMessage(ChatColor.RED + "Usage: /createrank <id> <displaytext>");
                return true;
            }
            String id = args[0];
            // This drops the id and its following space, so args ["vip","&6Gold","Member"] become
            // "vip &6Gold Member" and then "&6Gold Member".
            String displayText = String.join(" ", args).substring(id.length() + 1);
            ranks.put(id, displayText);
            sender.sendMessage(ChatColor.GREEN + "Rank created: " + id + " -> " + displayText);
            return true;
        } else if (command.getName().equalsIgnoreCase("setrank")) {
            if (args.length < 2) {
                sender.sendMessage(ChatColor.RED + "Usage: /setrank <player> <rank>");
                return true;
            }
            String playerName = args[0];
            String rankId = args[1];
            // Only ids already created can be assigned.
            if (!ranks.containsKey(rankId)) {
                sender.sendMessage(ChatColor.RED + "Rank not found: " + rankId);
                return true;
            }
            // The name is lowercased to match the lowercased lookup in getRank.
            playerRanks.put(playerName.toLowerCase(), rankId);
            sender.sendMessage(ChatColor.GREEN + "Rank set for player " + playerName + ": " + rankId);
            return true;
        }
        // Returning false makes Bukkit show the command's usage text.
        return false;
    }

    private String getRank(Player player) {
        String playerName = player.getName().toLowerCase();
        if (playerRanks.containsKey(playerName)) {
            String rankId = playerRanks.get(playerName);
            // This returns the display text, not the rank id.
            return ranks.get(rankId);
        } else {
            return "PROPHET";
        }
    }
}
