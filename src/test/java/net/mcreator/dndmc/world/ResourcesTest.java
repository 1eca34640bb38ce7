/*
 * Checks that resource names used by the mod resolve to real entries, once the launcher has loaded
 * the game. One test collects sound names from the mod's sound map and from SOUND_EVENTS lookups
 * found by scanning the Java sources. It then requires each name to be registered and to be listed
 * in sounds.json. Another test builds one entity per registered type and asks each registered
 * renderer, and each item's armor, for a texture; every dndmc texture must exist on the classpath.
 * The last test runs each structure feature of the gears biome against the overworld and Mechanus
 * test worlds and requires it to place.
 */
package net.mcreator.dndmc.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.io.Resources;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.world.dimension.MechanusDimension;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

class ResourcesTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	private static boolean onClasspath(String path) {
		// A null resource means no file at that path in any classpath root; ClassLoader paths take
		// no leading slash.
		return ResourcesTest.class.getClassLoader().getResource(path) != null;
	}

	@Test
	void everySoundTheFilesLookUpIsRegisteredAndListedInSoundsJson() throws Exception {
		// A TreeSet sorts the names and drops duplicates, so a failure lists each sound once, in
		// order.
		TreeSet<String> looked = new TreeSet<>();
		for (ResourceLocation sound : DndmcModElements.sounds.keySet())
			looked.add(sound.func_110623_a());
		// Matches a SOUND_EVENTS.getValue(new ResourceLocation("dndmc:name" call, with an optional
		// opening parenthesis before the string and any whitespace; group 1 is the name. A name
		// built from a variable or by concatenation is not matched.
		Pattern lookup = Pattern.compile("SOUND_EVENTS\\s*\\.getValue\\(\\s*new ResourceLocation\\(\\(?\\s*\"dndmc:([a-z0-9_]+)\"");
		List<Path> files;
		// Relative to the working directory, so the tests must run from the project root;
		// try-with-resources closes the directory handles that walk holds open.
		try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
			files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
		}
		for (Path file : files)
			for (Matcher m = lookup.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)); m.find();)
				looked.add(m.group(1));
		String json = Resources.toString(Resources.getResource("assets/dndmc/sounds.json"), StandardCharsets.UTF_8);
		Map<String, String> listed = new HashMap<>();
		// For text such as "bell": {"sounds": ["dndmc:bell"]} this maps bell to dndmc:bell,
		// keeping only the first sound when it is a plain string. An entry whose first sound is an
		// object, or whose keys come in another order, is not captured and so counts as unlisted.
		for (Matcher m = Pattern.compile("\"([a-z0-9_.]+)\"\\s*:\\s*\\{\\s*\"sounds\"\\s*:\\s*\\[\\s*\"([a-z0-9_:.]+)\"").matcher(json); m.find();)
			listed.put(m.group(1), m.group(2));
		List<String> unregistered = new ArrayList<>();
		List<String> unlisted = new ArrayList<>();
		for (String name : looked) {
			if (!ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("dndmc", name)))
				unregistered.add(name);
			// A name missing from the JSON gives null, and a first sound under another name
			// differs; both cases land in unlisted.
			if (!("dndmc:" + name).equals(listed.get(name)))
				unlisted.add(name);
		}
		// The lower bound stops the test passing because the regex found nothing, which would
		// leave both lists empty.
		assertTrue(looked.size() > 290, "the lookups were found: " + looked.size());
		assertEquals(new ArrayList<String>(), unregistered, "looked up but not registered");
		assertEquals(new ArrayList<String>(), unlisted, "looked up but not in sounds.json as dndmc:<name>");
	}

	@Test
	void everyTextureARendererOrArmorReturnsIsOnTheClasspath() throws Exception {
		ServerWorld world = TestGame.overworld();
		// Keyed by class because renderers are registered per entity class; a later type that
		// makes the same class replaces the earlier entity.
		Map<Class<?>, Entity> entities = new HashMap<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Types whose call here yields null are left out.
			Entity entity = type.func_200721_a(world);
			if (entity != null)
				entities.put(entity.getClass(), entity);
		}
		TreeSet<String> textures = new TreeSet<>();
		List<String> noEntityType = new ArrayList<>();
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> entry : RenderingRegistry.getRenderers().entrySet()) {
			Entity entity = entities.get(entry.getKey());
			if (entity == null) {
				noEntityType.add(entry.getKey().getName());
				continue;
			}
			EntityRenderer<?> renderer = entry.getValue().createRenderFor(new EntityRendererManager());
			Object texture = texture(renderer, entity);
			// A null texture is kept as a dndmc name carrying the entity class, rather than being
			// dropped.
			textures.add(texture == null ? "dndmc:none from " + entry.getKey().getName() : texture.toString());
		}
		for (Item item : ForgeRegistries.ITEMS.getValues())
			for (EquipmentSlotType slot : EquipmentSlotType.values()) {
				// Each item is asked once for each slot, with null for the entity and the type;
				// only non-null answers are kept.
				String armor = item.getArmorTexture(new ItemStack(item), null, slot, null);
				if (armor != null)
					textures.add(armor);
			}
		assertEquals(new ArrayList<String>(), noEntityType, "renderers for a class no registered type creates");
		List<String> missing = new ArrayList<>();
		for (String texture : textures) {
			ResourceLocation location = new ResourceLocation(texture);
			// Only the dndmc namespace is checked, as assets/dndmc/ followed by the location's
			// path.
			if ("dndmc".equals(location.func_110624_b()) && !onClasspath("assets/dndmc/" + location.func_110623_a()))
				missing.add(texture);
		}
		assertTrue(textures.size() > 250, "textures found: " + textures.size());
		assertEquals(new ArrayList<String>(), missing, "textures without a file");
	}

	/** The renderer's getEntityTexture (func_110775_a), which is protected, as the game's renderer calls it. */
	private static Object texture(EntityRenderer<?> renderer, Entity entity) throws Exception {
		// A subclass is searched before its parents, so its override wins. The first declared
		// method with that name and one parameter that accepts the entity is the one invoked.
		for (Class<?> c = renderer.getClass(); c != null; c = c.getSuperclass())
			for (Method method : c.getDeclaredMethods())
				if (method.getName().equals("func_110775_a") && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(entity)) {
					// The method is protected and this test sits in another package, so reflection
					// must open it.
					method.setAccessible(true);
					return method.invoke(renderer, entity);
				}
		// Reached only when no class in the chain declares a matching method.
		throw new AssertionError(renderer.getClass() + " has no func_110775_a");
	}

	@Test
	void everyStructureFeatureFindsItsTemplate() {
		// Every nextInt(bound) draw gives 0, so any chance roll made with nextInt takes its lowest
		// outcome; other Random methods are left as they are.
		Random always = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		int structures = 0;
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			for (ConfiguredFeature<?> f : ForgeRegistries.BIOMES.getValue(new ResourceLocation("dndmc:gears")).func_203607_a(stage)) {
				// Structure features are nested in their structure class. A top-level feature
				// gives a null enclosing class and is skipped.
				Class<?> element = f.field_222737_a.getClass().getEnclosingClass();
				if (element == null || !element.getName().startsWith("net.mcreator.dndmc.world.structure."))
					continue;
				structures++;
				// It returns false when its template is missing, or in a dimension it refuses.
				boolean placed = f.func_222734_a(TestGame.overworld(), null, always, new BlockPos(0, 0, 0))
						|| f.func_222734_a(TestGame.world(MechanusDimension.type), null, always, new BlockPos(0, 0, 0));
				assertTrue(placed, element.getSimpleName() + " found its template");
			}
		assertEquals(9, structures, "every structure but the dead trees, which go only to dndmc:undead_forest");
	}
}
