/*
 * Checks the plugin with no config file present: loading adds the six shared recipes, all with
 * FIREBALL as ingredient, and leaves the data folder without a config.yml.
 */
package com.evnelio.SimpleChainCrafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RecipesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void addsSixFireballRecipesAndWritesNoConfig() throws Exception {
		Server server = new Server();
		server.load(folder.getRoot());
		assertEquals(PermissionGateTest.recipes("FIREBALL", "FIREBALL"), server.recipes.toString());
		// The missing file shows that loading saved no config for this plugin.
		assertFalse(new File(folder.getRoot(), "SimpleChainCrafting/config.yml").exists());
	}
}
