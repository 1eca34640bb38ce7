/*
 * Defines a custom biome and registers it through the mod's element system. A supplier queued in
 * initElements builds the nested biome later. Its constructor fixes climate and surface on the
 * builder, names itself, adds five shared default feature sets, several vegetation features, and
 * two underground disks whose targets are the biome's own surface states. Client-only overrides
 * return fixed integers regardless of their arguments, and Forge fills the static field once the
 * biome is registered.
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
import net.minecraft.world.gen.feature.BushConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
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
public class FiaryForestBiome extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered instance by reflection. The field reads null until
	 * dndmc:fiary_forest is registered.
	 */
	@ObjectHolder("dndmc:fiary_forest")
	public static final CustomBiome biome = null;

	public FiaryForestBiome(DndmcModElements instance) {
		super(instance, 720);
	}

	@Override
	public void initElements() {
		// Passing a supplier defers construction, including all feature setup, until the list is
		// consumed.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The second and third surface states are the same block state. The first and second
			// reappear as the disk targets below.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.5F)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a(Biome.Category.NONE).func_205412_a(-14329397).func_205413_b(-14329397)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
			// This path must match the ObjectHolder path, or the static field is never filled.
			this.setRegistryName("fiary_forest");
			// Each call appends its features to the matching stage list, which runs in insertion
			// order, so these come before the custom features.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202305_E, IFeatureConfig.field_202429_e,
							Placement.field_215017_c, new FrequencyConfig(5)));
			// Frequency 12 makes this the most frequent of this biome's added vegetation features.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_214520_L, new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()),
							Placement.field_215018_d, new FrequencyConfig(12)));
			// ChanceConfig(5): each bush feature succeeds about once in five tries, independently.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202284_ad, new BushConfig(Blocks.field_150338_P.func_176223_P()),
					Placement.field_215024_j, new ChanceConfig(5)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202284_ad, new BushConfig(Blocks.field_150337_Q.func_176223_P()),
					Placement.field_215024_j, new ChanceConfig(5)));
			// 5 attempts per chunk, or 6 in about one chunk in ten. Each uses the listed feature
			// with chance 0.1 and the fallback otherwise, so about 0.5 of 5 attempts use the
			// listed one.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202292_al,
					new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202339_q}, new IFeatureConfig[]{IFeatureConfig.field_202429_e}, new float[]{0.1F}, Feature.field_202301_A,
							IFeatureConfig.field_202429_e), Placement.field_215027_m, new AtSurfaceWithExtraConfig(5, 0.1F, 1)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202324_X, IFeatureConfig.field_202429_e,
							Placement.field_215018_d, new FrequencyConfig(3)));
			// A disk of radius 7 and half-height 2 that replaces only blocks in the two listed
			// surface states. With frequency 1 it is tried once per chunk.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(Feature.field_202285_ae,
					new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), 7, 2,
							Lists.newArrayList(new BlockState[]{Blocks.field_196658_i.func_176223_P(), Blocks.field_150348_b.func_176223_P()})),
					Placement.field_215016_b, new FrequencyConfig(1)));
			// Same targets and frequency as the disk above, with radius 6.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(Feature.field_202285_ae,
					new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2,
							Lists.newArrayList(new BlockState[]{Blocks.field_196658_i.func_176223_P(), Blocks.field_150348_b.func_176223_P()})),
					Placement.field_215016_b, new FrequencyConfig(1)));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -16730578;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -16730578;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float par1) {
			return -5916161;
		}
	}
}
