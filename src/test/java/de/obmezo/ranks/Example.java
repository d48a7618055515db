/*
 * Runs the Ranks plugin without a server: after onEnable, a "/" argument runs that command's
 * executor with the remaining words and a sender that prints to standard output, and any other
 * argument is chat whose first word is the player name.
 */
package de.obmezo.ranks;

import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.event.player.AsyncPlayerChatEvent;

// Does the server's part: each argument is a line typed on the server.
public class Example {

    public static void main(String[] args) {
        Ranks ranks = new Ranks();
        ranks.onEnable();
        for (String line : args) {
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                String name = words[0].substring(1);
                Command command = ranks.getCommand(name);
                command.getExecutor().onCommand(System.out::println, command, name, Arrays.copyOfRange(words, 1, words.length));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(() -> words[0]);
                ranks.onPlayerChat(event);
                // The chat line needs a space after the name: "Alex hi all" prints with name Alex
                // and message "hi all".
                System.out.printf(event.getFormat() + "%n", words[0], line.substring(words[0].length() + 1));
            }
        }
    }
}
