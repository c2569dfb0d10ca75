// Stand-in for the Bukkit server: loads the plugin that plugin.yml names, keeps its recipes and hands it clicks read from standard input.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public final List<ShapedRecipe> recipes = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	/** Creates the main class of the plugin.yml on the classpath, with its data folder in pluginsFolder, and enables it. */
	public JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/** Each line of input is a click: player SLOT_TYPE MATERIAL [permission ...], with - as MATERIAL for an empty slot. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"));
		server.recipes.forEach(recipe -> System.out.println("recipe: " + recipe));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split("\\s+");
			try {
				Player player = new Player(Arrays.asList(words).subList(3, words.length));
				InventoryClickEvent event = new InventoryClickEvent(player, InventoryType.SlotType.valueOf(words[1]), words[2].equals("-") ? null : new ItemStack(Material.valueOf(words[2]), 1));
				server.pluginManager.callEvent(event);
				player.messages.forEach(message -> System.out.println("to " + words[0] + ": " + message));
				System.out.println(event.isCancelled() ? "click cancelled" : "click allowed");
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("expected: player SLOT_TYPE MATERIAL [permission ...]");
			}
		}
		plugin.onDisable();
	}
}
