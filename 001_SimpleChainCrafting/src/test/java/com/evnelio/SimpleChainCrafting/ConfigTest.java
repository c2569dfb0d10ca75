/*
 * Checks how the plugin handles a config.yml that sets only the helmet ID: loading keeps that
 * value, writes the other three defaults into the file, and the helmet recipes then use the item
 * that ID resolves to.
 */
package com.evnelio.SimpleChainCrafting;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File config;
	private Server server = new Server();

	@Before
	public void startWithTheHelmetIdChanged() throws Exception {
		// The plugin's data folder is the load root plus the name in plugin.yml, so the file must
		// sit under SimpleChainCrafting for the load to read it.
		config = new File(folder.getRoot(), "SimpleChainCrafting/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Helmet ID: 305\n".getBytes(StandardCharsets.UTF_8));
		server.load(folder.getRoot());
	}

	@Test
	public void keepsTheSetIdAndWritesTheOtherDefaults() throws Exception {
		// Loading rewrites the file: the helmet line from the file stays first and the three
		// missing keys follow with 385.
		assertEquals("Helmet ID: 305\nChestplate ID: 385\nLeggings ID: 385\nBoots ID: 385\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void addsEachPieceWithItsConfiguredIngredient() {
		// In the Material stub, 305 resolves to CHAINMAIL_BOOTS, so both helmet recipes take boots
		// while the unset pieces keep 385, which is FIREBALL.
		assertEquals(PermissionGateTest.recipes("CHAINMAIL_BOOTS", "FIREBALL"), server.recipes.toString());
	}
}
