/*
 * Defines a custom biome and hooks it into the mod's element system. The outer element queues a
 * supplier of the nested biome during initElements. The biome's constructor fixes climate,
 * category and surface blocks through the builder, sets its registry name, then appends the shared
 * default feature sets followed by its own vegetation and underground disk features. Three
 * client-only overrides return fixed integers. Forge fills the static field once a biome with the
 * matching id has been registered.
 */
package net.mcreator.dndmc.world.biome;

import com.google.common.collect.Lists;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BushConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoFeatureChoiceConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class CherryBlossonForestBiome extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered biome here by reflection. The field reads null until
	 * dndmc:cherry_blosson_forest is registered, so nothing may use it earlier.
	 */
	@ObjectHolder("dndmc:cherry_blosson_forest")
	public static final CustomBiome biome = null;

	public CherryBlossonForestBiome(DndmcModElements instance) {
		super(instance, 325);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the biome and all its features are
		// built only when the list's consumer calls get.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Everything is fixed on the builder before super runs. The second and third
			// SurfaceBuilderConfig states are the same, and the first two reappear below as the
			// disk replace targets.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a(Biome.Category.NONE).func_205412_a(-6710785).func_205413_b(-6710785)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_150391_bh.func_176223_P(),
							Blocks.field_196660_k.func_176223_P(), Blocks.field_196660_k.func_176223_P())));
			// This path must match the ObjectHolder path, or the static field stays null after
			// registration.
			this.setRegistryName("cherry_blosson_forest");
			// Each call appends to its stage's feature list, and a stage runs its features in list
			// order, so these defaults run before the custom vegetation.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202305_E, IFeatureConfig.field_202429_e,
							Placement.field_215017_c, new FrequencyConfig(5)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_214520_L, new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()),
							Placement.field_215018_d, new FrequencyConfig(5)));
			// Both bush features use ChanceConfig(5), so each succeeds about one time in five,
			// independently of the other.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202284_ad, new BushConfig(Blocks.field_150338_P.func_176223_P()),
					Placement.field_215024_j, new ChanceConfig(5)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202284_ad, new BushConfig(Blocks.field_150337_Q.func_176223_P()),
					Placement.field_215024_j, new ChanceConfig(5)));
			// Count 3 with extra chance 0.1 and extra count 1: most chunks get 3 attempts, and
			// about one chunk in ten gets 4.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202340_r, IFeatureConfig.field_202429_e,
							Placement.field_215027_m, new AtSurfaceWithExtraConfig(3, 0.1F, 1)));
			// One of the two features is picked at random for each placement, and both get the
			// same false-flag config.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202293_am,
							new TwoFeatureChoiceConfig(Feature.field_202318_R, new BigMushroomFeatureConfig(false), Feature.field_202319_S, new BigMushroomFeatureConfig(false)),
							Placement.field_215015_a, new FrequencyConfig(2)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202324_X, IFeatureConfig.field_202429_e,
							Placement.field_215018_d, new FrequencyConfig(6)));
			// Radius 7 and half-height 2. Only blocks in the listed states, the surface states
			// from the builder, are replaced.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(Feature.field_202285_ae,
					new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), 7, 2,
							Lists.newArrayList(new BlockState[]{Blocks.field_150391_bh.func_176223_P(), Blocks.field_196660_k.func_176223_P()})),
					Placement.field_215016_b, new FrequencyConfig(3)));
			// Same targets and frequency as the disk above, but with radius 6.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(Feature.field_202285_ae,
					new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2,
							Lists.newArrayList(new BlockState[]{Blocks.field_150391_bh.func_176223_P(), Blocks.field_196660_k.func_176223_P()})),
					Placement.field_215016_b, new FrequencyConfig(3)));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -39169;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -39169;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float par1) {
			return -5916161;
		}
	}
}
