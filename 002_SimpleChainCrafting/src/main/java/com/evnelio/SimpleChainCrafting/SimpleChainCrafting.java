/*
 * Adds crafting recipes that turn fire charges (Material.FIREBALL) into chainmail armor, and stops
 * players without the matching permission from taking chainmail armor out of a result slot.
 * onEnable registers the recipes with the server first, then registers this object as its own
 * listener so onInventoryClick receives clicks. The click check goes by the item type sitting in
 * the result slot, so it covers any chainmail armor piece shown there, not only items made by
 * these recipes.
 */
package com.evnelio.SimpleChainCrafting;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleChainCrafting extends JavaPlugin implements Listener {
	

	@Override
	public void onEnable() {
		
		// The server holds the added recipes, so the plugin keeps no references to them.
		recipes();
		
		// Event Registerer
		getServer().getPluginManager().registerEvents(this,  this);
		
		System.out.println("[SimpleChainCrafting] enabled!");
		
	}

	@Override
	public void onDisable() {
		
		System.out.println("[SimpleChainCrafting] disabled!");
		
	}

	// The Event
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		
		// Only result-slot clicks are checked; clicks in grid or inventory slots pass through
		// untouched.
		if(!event.getSlotType().equals(InventoryType.SlotType.RESULT)) 
			return;
		// An empty result slot gives no item to test, so the click is left alone.
		if(event.getCurrentItem() == null)
			return;
		
		Player player = (Player) event.getWhoClicked();
		
		//Chainmail Boots
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_BOOTS) && !player.hasPermission("simplechaincrafting.boots")) {
			
			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Boots !");
			// Cancelling the click keeps the crafted piece from being taken, and the return skips
			// the remaining checks.
			event.setCancelled(true);
			return;
			
		}
		
		//Chainmail Helmet
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_HELMET) && !player.hasPermission("simplechaincrafting.helmet")) {
			
			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Helmets !");
			event.setCancelled(true);
			return;
			
		}
		
		//Chainmail Chestplate
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_CHESTPLATE) && !player.hasPermission("simplechaincrafting.chestplate")) {
			
			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Chestplates !");
			event.setCancelled(true);
			return;
			
		}
		
		//Chainmail Leggings
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_LEGGINGS) && !player.hasPermission("simplechaincrafting.leggings")) {
			
			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Leggings !");
			event.setCancelled(true);
			return;
			
		}
		
	}
	
	/**
	 * Each recipe uses 'f' for a fire charge and spaces for empty cells; boots and helmets get two
	 * recipes that place the same pattern in either the top two or bottom two rows, so boots take
	 * four fire charges and helmets five.
	 */
	public void recipes() {
		//Boots Recipes
		ShapedRecipe chainbootslower = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS, 1))
			    .shape(new String[]{"   ", "f f", "f f"})
			    .setIngredient('f',  Material.FIREBALL);
		getServer().addRecipe(chainbootslower);
		
		ShapedRecipe chainbootsupper = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS, 1))
			    .shape(new String[]{"f f", "f f", "   "})
			    .setIngredient('f',  Material.FIREBALL);
		getServer().addRecipe(chainbootsupper);
		
		//Helmet Recipes
		ShapedRecipe chainhelmetupper = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET, 1))
			    .shape(new String[]{"fff", "f f", "   "})
			    .setIngredient('f',  Material.FIREBALL);
		getServer().addRecipe(chainhelmetupper);
		
		ShapedRecipe chainhelmetlower = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET, 1))
			    .shape(new String[]{"   ", "fff", "f f"})
			    .setIngredient('f',  Material.FIREBALL);
		getServer().addRecipe(chainhelmetlower);
		
		//Chestplate Recipe
		ShapedRecipe chainchest = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1))
			    .shape(new String[]{"f f", "fff", "fff"})
			    .setIngredient('f',  Material.FIREBALL);
		// The chestplate pattern leaves only the top-middle cell empty, so it needs eight fire
		// charges; the leggings below need seven.
		getServer().addRecipe(chainchest);
		
		//Leggings Recipe
		ShapedRecipe chainleggings = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1))
			    .shape(new String[]{"fff", "f f", "f f"})
			    .setIngredient('f',  Material.FIREBALL);
		getServer().addRecipe(chainleggings);
	}
	
};
