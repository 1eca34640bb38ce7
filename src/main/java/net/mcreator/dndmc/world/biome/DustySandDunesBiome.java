/*
 * Defines a custom biome and queues it for registration through the mod's element system. The
 * nested biome's builder fixes climate and surface blocks; its constructor then adds four default
 * feature sets and two vegetation features. Three client-only overrides all return one shared
 * constant, and Forge injects the registered instance into the static field.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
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
public class DustySandDunesBiome extends DndmcModElements.ModElement {
	/**
	 * Forge sets this by reflection once dndmc:dusty_sand_dunes is registered. Until then it reads
	 * null.
	 */
	@ObjectHolder("dndmc:dusty_sand_dunes")
	public static final CustomBiome biome = null;

	public DustySandDunesBiome(DndmcModElements instance) {
		super(instance, 323);
	}

	@Override
	public void initElements() {
		// The supplier defers building the biome until the element list is consumed.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The second and third SurfaceBuilderConfig states are the same block state.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(1.8F).func_205420_b(0.2F).func_205414_c(0.5F)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a(Biome.Category.NONE).func_205412_a(-16737844).func_205413_b(-16737844)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(),
							Blocks.field_196580_bH.func_176223_P(), Blocks.field_196580_bH.func_176223_P())));
			// This must match the ObjectHolder path above, or the static field never gets filled.
			this.setRegistryName("dusty_sand_dunes");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// One attempt per chunk, or 2 in about one chunk in ten. Each attempt uses the single
			// listed feature with chance 0.8, and otherwise the fallback feature, so roughly 80 of
			// 100 attempts use the listed one.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202292_al,
					new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202346_x}, new IFeatureConfig[]{IFeatureConfig.field_202429_e}, new float[]{0.8F}, Feature.field_202301_A,
							IFeatureConfig.field_202429_e), Placement.field_215027_m, new AtSurfaceWithExtraConfig(1, 0.1F, 1)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202313_M, IFeatureConfig.field_202429_e,
							Placement.field_215018_d, new FrequencyConfig(5)));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -6711040;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -6711040;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float par1) {
			return -6711040;
		}
	}
}
