/*
 * Registers a biome named alps through the same supplier and @ObjectHolder pairing used for abyss.
 * CustomBiome sets MountainStoneBlock over Blocks.field_150348_b, adds four DefaultBiomeFeatures
 * sets and three vegetal decorations, and overrides three client-only methods with fixed ints.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.MountainStoneBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AlpsBiome extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:alps")
	public static final CustomBiome biome = null;

	public AlpsBiome(DndmcModElements instance) {
		super(instance, 155);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The same value, -14329397, is passed to both func_205412_a and func_205413_b.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(10f).func_205420_b(0.2f).func_205414_c(0.2f).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.EXTREME_HILLS).func_205412_a(-14329397).func_205413_b(-14329397).func_205418_a("mountains").func_222351_a(
							SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(MountainStoneBlock.block.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
			setRegistryName("alps");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The grass entry uses the state of Blocks.field_150349_c and is placed with a
			// frequency of 4.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(net.minecraft.world.gen.feature.Feature.field_214520_L, new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()),
							net.minecraft.world.gen.placement.Placement.field_215018_d, new FrequencyConfig(4))); // grass
			// The config pairs candidate features with chances of 0.33333334f, the float nearest
			// 1/3, and falls back to Feature.field_202347_y. AtSurfaceWithExtraConfig(3, 0.1F, 1)
			// means three placements plus a 0.1 chance of one more.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(net.minecraft.world.gen.feature.Feature.field_202292_al,
							new MultipleRandomFeatureConfig(
									new Feature[]{Feature.field_202304_D}, new IFeatureConfig[]{IFeatureConfig.field_202429_e, IFeatureConfig.field_202429_e},
									new float[]{0.33333334f, 0.33333334f}, Feature.field_202347_y, IFeatureConfig.field_202429_e),
							net.minecraft.world.gen.placement.Placement.field_215027_m, new AtSurfaceWithExtraConfig(3, 0.1F, 1)));
			// Feature.field_202313_M uses the same placement as the grass entry, but with a
			// frequency of 1.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(net.minecraft.world.gen.feature.Feature.field_202313_M, IFeatureConfig.field_202429_e, Placement.field_215018_d,
							new FrequencyConfig(1)));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -13261999;
		}

		/**
		 * Returns the same constant as func_180627_b, again ignoring pos.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -13261999;
		}

		/**
		 * currentTemperature is ignored, so the result is -3355444 at any temperature.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -3355444;
		}
	}
}
