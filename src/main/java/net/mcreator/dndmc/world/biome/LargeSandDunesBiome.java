/*
 * Registers the large_sand_dunes biome. A supplier queued in initElements builds CustomBiome, and
 * Forge injects the registered object into the static biome field. Unlike its sibling biomes it
 * overrides no client-only methods, so it keeps Biome's default behavior there. Its constructor
 * adds only two vegetal features, after four default helpers.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class LargeSandDunesBiome extends DndmcModElements.ModElement {
	/**
	 * Null until Forge injects dndmc:large_sand_dunes.
	 */
	@ObjectHolder("dndmc:large_sand_dunes")
	public static final CustomBiome biome = null;
	public LargeSandDunesBiome(DndmcModElements instance) {
		super(instance, 322);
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
			// The two values passed right after the category differ here (4159204 and 329011),
			// whereas the other biomes pass the same value twice.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(1.8f).func_205420_b(0.2f).func_205414_c(0.5f).func_205415_a(RainType.RAIN).func_205419_a(Category.NONE)
					.func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_196580_bH.func_176223_P(), Blocks.field_196580_bH.func_176223_P())));
			// Must match the path in the @ObjectHolder above.
			setRegistryName("large_sand_dunes");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Uses the same 0.8-chance choice as great_lakes. AtSurfaceWithExtraConfig(1, 0.1F, 1)
			// gives 1 placement plus 1 extra with probability 0.1, so each pass tries 1 or 2
			// times.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202292_al,
					new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202346_x}, new IFeatureConfig[]{IFeatureConfig.field_202429_e},
							new float[]{0.8F}, Feature.field_202301_A, IFeatureConfig.field_202429_e), Placement.field_215027_m,
					new AtSurfaceWithExtraConfig(1, 0.1F, 1)));
			// A count of 5 is handed to the same placement that the grass features in the sibling
			// biomes use.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202313_M, IFeatureConfig.field_202429_e,
					Placement.field_215018_d, new FrequencyConfig(5)));
		}
	}
}
