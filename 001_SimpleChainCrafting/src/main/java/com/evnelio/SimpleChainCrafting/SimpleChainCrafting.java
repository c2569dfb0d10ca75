/*
 * Adds configurable crafting recipes for the four chainmail armour pieces and limits who may take
 * them from a crafting result by permission. On enable, the config defaults are written first,
 * then recipes are built from the item IDs read from that config, and then the plugin registers
 * itself for inventory click events. Each click on a result slot holding a chainmail piece is
 * checked against that piece's permission, and the click is cancelled with a red message when the
 * player lacks it.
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

public class SimpleChainCrafting extends JavaPlugin implements Listener
{

	public void onEnable() 
	{
		// This must run before recipes(), because recipes() reads the four ID keys from the
		// config.
		loadConfig();
		recipes();
		// This registers this object as the listener, so onInventoryClick receives click events.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[SimpleChainCrafting] enabled!");
	}

	
	public void onDisable() {
		System.out.println("[SimpleChainCrafting] disabled!");
	}
	
	
	public void loadConfig(){
		getConfig().addDefault("Helmet ID", 385);
		getConfig().addDefault("Chestplate ID", 385);
		getConfig().addDefault("Leggings ID", 385);
		getConfig().addDefault("Boots ID", 385);
		// With copyDefaults on, only keys missing from the loaded config take the default 385, so
		// saveConfig keeps values a server owner already changed.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}// created config on first enable
	
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event)
	{
		if(!event.getSlotType().equals(InventoryType.SlotType.RESULT)){
			return;//does this event involve the crafting output slot?
		}
		if(event.getCurrentItem() == null){
			return;//is the result slot empty?
		}
		
		// The cast assumes the clicker is a Player.
		Player player = (Player) event.getWhoClicked();//which player is crafting?
		// The item has only one type, so at most one of these four checks can match, and each one
		// returns after cancelling.
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_BOOTS))
	    {
	    	if(!player.hasPermission("simplechaincrafting.boots")){
	    			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Boots !");//no permission
	    			// Cancelling the click leaves the result in its slot, so the player does not
	    			// get the item.
	    			event.setCancelled(true);
	    			return;
	    	}
	    }//does this player have permission to craft boots ?
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_HELMET))
	    {
	    	if(!player.hasPermission("simplechaincrafting.helmet")){
	    			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Helmets !");//no permission
	    			event.setCancelled(true);
	    			return;
	    	}
	    }//has permission for helmet?
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_CHESTPLATE))
	    {
	    	if(!player.hasPermission("simplechaincrafting.chestplate")){
	    			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Chestplates !");//no permission
	    			event.setCancelled(true);
	    			return;
	    	}
	    }//has permission for chestplate?
		if(event.getCurrentItem().getType().equals(Material.CHAINMAIL_LEGGINGS))
	    {
	    	if(!player.hasPermission("simplechaincrafting.leggings")){
	    			player.sendMessage(ChatColor.RED + "You are not allowed to craft Chainmail Leggings !");//no permission
	    			event.setCancelled(true);
	    			return;
	    	}
	    }//has permission for leggings?
	
	}
	

	public void recipes(){
	
		// Material.getMaterial turns the configured number into a material, and the blank cells in
		// each shape must stay empty for a match.
		ShapedRecipe chainbootslower = new ShapedRecipe(new ItemStack (Material.CHAINMAIL_BOOTS,1)).
		shape("   ","f f","f f").setIngredient('f',Material.getMaterial(getConfig().getInt("Boots ID")));
		// Boots are registered twice, once in the lower two rows and once in the upper two, so
		// either placement crafts them; helmets repeat this pattern below.
		this.getServer().addRecipe(chainbootslower);
		//Chainmail Boot Crafting Lower Row
		ShapedRecipe chainbootsupper = new ShapedRecipe(new ItemStack (Material.CHAINMAIL_BOOTS,1)).
		shape("f f","f f","   ").setIngredient('f',Material.getMaterial(getConfig().getInt("Boots ID")));
		this.getServer().addRecipe(chainbootsupper);
		//Chainmail Boot Crafting Upper Row
		ShapedRecipe chainhelmetupper = new ShapedRecipe(new ItemStack (Material.CHAINMAIL_HELMET,1)).
		shape("fff","f f","   ").setIngredient('f',Material.getMaterial(getConfig().getInt("Helmet ID")));
		this.getServer().addRecipe(chainhelmetupper);
		//Chainmail Helmet Crafting Upper Row
		ShapedRecipe chainhelmetlower = new ShapedRecipe(new ItemStack (Material.CHAINMAIL_HELMET,1)).
		shape("   ","fff","f f").setIngredient('f',Material.getMaterial(getConfig().getInt("Helmet ID")));
		this.getServer().addRecipe(chainhelmetlower);
		//Chainmail Helmet Crafting Lower Row
		ShapedRecipe chainchest = new ShapedRecipe(new ItemStack (Material.CHAINMAIL_CHESTPLATE,1)).
		shape("f f","fff","fff").setIngredient('f',Material.getMaterial(getConfig().getInt("Chestplate ID")));
		// The chestplate uses eight ingredients (every cell but the top middle), and the leggings
		// use seven.
		this.getServer().addRecipe(chainchest);
		//Chainmail Chestplate Crafting
		ShapedRecipe chainleggings = new ShapedRecipe(new ItemStack (Material.CHAINMAIL_LEGGINGS,1)).
		shape("fff","f f","f f").setIngredient('f',Material.getMaterial(getConfig().getInt("Leggings ID")));
		this.getServer().addRecipe(chainleggings);
			
	//Specified Material ID's are in the config !
		
	}//recipe collection
	
	

}
