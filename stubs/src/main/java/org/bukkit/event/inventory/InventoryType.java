// Stand-in for the Bukkit server API: the kinds of inventory slot a click can land on.
package org.bukkit.event.inventory;

public class InventoryType {
	public enum SlotType {
		RESULT, CRAFTING
	}
}
