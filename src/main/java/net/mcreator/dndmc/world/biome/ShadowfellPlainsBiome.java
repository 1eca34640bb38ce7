/*
 * Registers a shadowfell_plains biome, and during common setup adds it to BiomeManager as a spawn
 * biome and a DESERT entry with weight 10. The supplier queued in initElements builds the biome,
 * and the registry writes the result into the static holder by name. init reads that holder later,
 * so it needs registration to have happened. CustomBiome puts an AshStoneBlock top over a second
 * block, adds four shared feature sets, and overrides three client-side methods with constants.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.AshStoneBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class ShadowfellPlainsBiome extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:shadowfell_plains")
	public static final CustomBiome biome = null;

	public ShadowfellPlainsBiome(DndmcModElements instance) {
		super(instance, 1917);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Null is passed here if the registry never filled the holder, for example after renaming
		// only one of the two names.
		BiomeManager.addSpawnBiome(biome);
		// Weight 10 counts against the sum of all DESERT weights. With three entries of 10 this
		// one is picked a third of the time.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a((Biome.Category.NONE)).func_205412_a(-14474461).func_205413_b(-14474461)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), Blocks.field_150348_b.func_176223_P(),
									Blocks.field_150348_b.func_176223_P())));
			// Must stay equal to the holder annotation's path.
			setRegistryName("shadowfell_plains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		/**
		 * The pos argument is unused, so every position yields the same value. Client-only, so it
		 * is stripped from a dedicated server.
		 */
		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_180627_b(BlockPos pos) {
			return -16777216;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_180625_c(BlockPos pos) {
			return -16777216;
		}

		/**
		 * Ignores currentTemperature and returns a fixed value.
		 */
		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -15329770;
		}
	}
}
