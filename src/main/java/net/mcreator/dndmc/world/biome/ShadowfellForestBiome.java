/*
 * Registers a shadowfell_forest biome and, during common setup, adds it to BiomeManager as a spawn
 * biome and as a weighted COOL entry. initElements queues a supplier, and the registry injects the
 * built instance into the static holder. init then reads that holder, so it depends on
 * registration having finished first. CustomBiome sets builder values, an AshStoneBlock top layer
 * over a second block, and the four shared default feature sets. It also has three client-only
 * overrides that return constants.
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
public class ShadowfellForestBiome extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:shadowfell_forest")
	public static final CustomBiome biome = null;

	public ShadowfellForestBiome(DndmcModElements instance) {
		super(instance, 1919);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the injected holder, so if the registry name and the holder name drift apart, this
		// passes null.
		BiomeManager.addSpawnBiome(biome);
		// Weight 10 is relative to the other COOL entries: against a single entry of weight 30 it
		// is chosen about 10/40, a quarter of the time.
		BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a((Biome.Category.NONE)).func_205412_a(-14935012).func_205413_b(-14935012)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), Blocks.field_150348_b.func_176223_P(),
									Blocks.field_150348_b.func_176223_P())));
			setRegistryName("shadowfell_forest");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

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

		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -15592942;
		}
	}
}
