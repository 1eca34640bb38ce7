/*
 * Registers a snowy_mountains biome through a supplier queued in initElements, and the registry
 * injects the built instance into the static holder by name. CustomBiome uses RainType.SNOW, a
 * SnowyStoneBlock top layer over a second block, and five shared default feature sets. init is
 * empty, so nothing here adds the biome to BiomeManager, and unlike the other biomes here it
 * overrides no client methods.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.SnowyStoneBlock;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SnowyMountainsBiome extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:snowy_mountains")
	public static final CustomBiome biome = null;

	public SnowyMountainsBiome(DndmcModElements instance) {
		super(instance, 319);
	}

	@Override
	public void initElements() {
		// Construction is deferred to the supplier, so SnowyStoneBlock.block is read only when the
		// biome is built.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(3.5f).func_205420_b(0.2f).func_205414_c(0.01f)
					.func_205415_a((Biome.RainType.SNOW)).func_205419_a((Biome.Category.NONE)).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(SnowyStoneBlock.block.func_176223_P(), Blocks.field_150348_b.func_176223_P(),
									Blocks.field_150348_b.func_176223_P())));
			// Has to match the path in the holder annotation, or the static field stays null.
			setRegistryName("snowy_mountains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The fifth shared set, also used by the shire biome. Features within a stage run in
			// the order they were added.
			DefaultBiomeFeatures.func_222333_d(this);
		}
	}
}
