/*
 * Tests that load the mod once through the launcher and then check the loaded state. They compare
 * registry entries with the static holders that mod code reads, and the list of built elements
 * with the annotation scan. They also check a block item's link to its block, and a spawn egg and
 * renderer for each creature.
 */
package net.mcreator.dndmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.block.SlateBlock;
import net.mcreator.dndmc.entity.ElfEntity;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.mcreator.dndmc.world.biome.GearsBiome;
import net.mcreator.dndmc.world.dimension.UnderdarkDimension;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** The mod as the launcher loads it. */
public class ModLoadTest {
	private static DndmcMod mod;

	@BeforeAll
	static void load() {
		mod = (DndmcMod) Launcher.load();
	}

	private static ResourceLocation rl(String path) {
		return new ResourceLocation("dndmc", path);
	}

	/** The holder is filled, with the very object registered under its key. */
	private static void assertHeld(Object registered, Object holder) {
		// assertSame alone would pass when both sides are null, so the holder must first be
		// non-null.
		assertNotNull(holder);
		assertSame(registered, holder);
	}

	@Test
	void modRegistersItsContentAndFillsItsHolders() {
		assertHeld(ForgeRegistries.ENTITIES.getValue(rl("elf")), ElfEntity.entity);
		// The order is reversed here: the tab is the expected object, and the elf spawn egg's item
		// group must be non-null and identical to it.
		assertHeld(DNDMCSpawnsItemGroup.tab, ForgeRegistries.ITEMS.getValue(rl("elf")).func_77640_w());
		assertHeld(ForgeRegistries.BLOCKS.getValue(rl("slate")), SlateBlock.block);
		assertHeld(ForgeRegistries.ENTITIES.getValue(rl("entitybulletelf")), ElfEntity.arrow);
		assertHeld(ForgeRegistries.BIOMES.getValue(rl("gears")), GearsBiome.biome);
		assertHeld(ForgeRegistries.POTIONS.getValue(rl("petrification")), PetrificationPotion.potion);
		assertHeld(ForgeRegistries.MOD_DIMENSIONS.getValue(rl("underdark")), UnderdarkDimension.dimension);
		// Non-null only after the dimension registration event has run and stored its result.
		assertNotNull(UnderdarkDimension.type);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(rl("bansheeliving")));
	}

	@Test
	void everyTaggedElementIsBuiltInSortIdOrder() {
		long tagged = 0;
		// Counts Tag annotations, matched by class name, over the scan data of every loaded mod
		// file.
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : data.getAnnotations())
				if (a.getAnnotationType().getClassName().equals(DndmcModElements.ModElement.Tag.class.getName()))
					tagged++;
		List<DndmcModElements.ModElement> elements = mod.elements.getElements();
		// A tagged class left unbuilt makes the element list shorter than the count and fails
		// here.
		assertEquals(tagged, elements.size());
		// Neighbours are compared with <=, so equal numbers pass. For 1014, 1015, 1016 every pair
		// holds, while 1015 before 1014 fails and names the later class.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, "out of order at " + elements.get(i).getClass().getSimpleName());
	}

	@Test
	void blockItemIsBuiltAfterItsBlockHolderIsFilled() {
		Item item = ForgeRegistries.ITEMS.getValue(rl("slate"));
		// The item's block must be the same object as the filled holder, not a separate instance
		// or null.
		assertSame(SlateBlock.block, ((BlockItem) item).func_179223_d());
	}

	@Test
	void everyCreatureHasItsOwnSpawnEggAndRenderer() {
		int creatures = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			ResourceLocation key = type.getRegistryName();
			// Only dndmc entity types outside the MISC classification count as creatures.
			if (!"dndmc".equals(key.func_110624_b()) || type.func_220339_d() == EntityClassification.MISC)
				continue;
			creatures++;
			Item egg = ForgeRegistries.ITEMS.getValue(key);
			// The egg is the item registered under the creature's own key, and the type it reports
			// for no tag must be that creature.
			assertTrue(egg instanceof SpawnEggItem && ((SpawnEggItem) egg).func_208076_b(null) == type, "egg of " + key);
			// The renderer is looked up by the class of a freshly created instance, so a creature
			// whose instance class has no renderer fails even though its type is registered.
			Class<?> creature = type.func_200721_a(TestGame.overworld()).getClass();
			assertTrue(RenderingRegistry.getRenderers().containsKey(creature), "renderer of " + key);
		}
		// The floor on the count catches a loop that skips most creatures without failing.
		assertTrue(creatures > 200, "creatures: " + creatures);
	}
}
