/*
 * Holds tests for both editions, which drive the plugin through the stub server. recipes builds
 * the expected recipe list as a string, and click fires one InventoryClickEvent at the registered
 * listeners for a player who holds only the given permissions. click reports whether a handler
 * cancelled the event, followed by the messages sent to the player.
 */
package com.evnelio.SimpleChainCrafting;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Run by both editions: each loads its own SimpleChainCrafting. */
public class PermissionGateTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The six recipes both editions add, the helmets with one ingredient and the other pieces with another. */
	static String recipes(String helmet, String others) {
		// Each entry has the form of ShapedRecipe.toString: the result, the rows as an array, then
		// the key map. For example, recipes("FIREBALL", "FIREBALL") gives {f=FIREBALL} for all six
		// entries, and the list order is the order the plugin must add the recipes.
		return Arrays.asList("CHAINMAIL_BOOTS [   , f f, f f] {f=" + others + "}", "CHAINMAIL_BOOTS [f f, f f,    ] {f=" + others + "}",
				"CHAINMAIL_HELMET [fff, f f,    ] {f=" + helmet + "}", "CHAINMAIL_HELMET [   , fff, f f] {f=" + helmet + "}",
				"CHAINMAIL_CHESTPLATE [f f, fff, fff] {f=" + others + "}", "CHAINMAIL_LEGGINGS [fff, f f, f f] {f=" + others + "}").toString();
	}

	private static String click(Server server, SlotType slot, Material item, String... permissions) throws Exception {
		Player player = new Player(Arrays.asList(permissions));
		// A null item stands for an empty slot, as "-" does in Server.main.
		InventoryClickEvent event = new InventoryClickEvent(player, slot, item == null ? null : new ItemStack(item, 1));
		server.getPluginManager().callEvent(event);
		return (event.isCancelled() ? "cancelled " : "allowed ") + player.messages;
	}

	@Test
	public void refusesEachPieceFromTheResultSlotWithoutItsPermission() throws Exception {
		Server server = new Server();
		server.load(folder.getRoot());
		String[][] pieces = {{"BOOTS", "Boots"}, {"HELMET", "Helmets"}, {"CHESTPLATE", "Chestplates"}, {"LEGGINGS", "Leggings"}};
		for (String[] piece : pieces) {
			Material item = Material.valueOf("CHAINMAIL_" + piece[0]);
			String permission = "simplechaincrafting." + piece[0].toLowerCase();
			assertEquals("cancelled [\u00a7cYou are not allowed to craft Chainmail " + piece[1] + " !]", click(server, SlotType.RESULT, item));
			assertEquals("allowed []", click(server, SlotType.RESULT, item, permission));
			// A click on a crafting slot goes through with no permission, so only the result slot
			// is checked.
			assertEquals("allowed []", click(server, SlotType.CRAFTING, item));
		}
		// A click on a result that is not chainmail, or on an empty result slot, goes through with
		// no message.
		assertEquals("allowed []", click(server, SlotType.RESULT, Material.FIREBALL));
		assertEquals("allowed []", click(server, SlotType.RESULT, null));
	}
}
