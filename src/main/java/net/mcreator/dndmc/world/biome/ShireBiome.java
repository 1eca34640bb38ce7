/*
 * Registers a shire biome, and during common setup adds it to BiomeManager as a spawn biome and as
 * a WARM entry of weight 10. The registry fills the static holder from the supplier queued in
 * initElements, and init reads that holder afterwards. Most of the behavior is in the constructor.
 * After five shared default feature sets, it appends several vegetal features, two bush placements
 * with equal settings and a single-choice random feature. It also adds two underground disk
 * replacements that act only on the biome's own surface blocks, and three client-only overrides
 * return constants.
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
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class ShireBiome extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:shire")
	public static final CustomBiome biome = null;

	public ShireBiome(DndmcModElements instance) {
		super(instance, 1893);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the holder injected by the registry, so it is null if the annotation name and
		// setRegistryName differ.
		BiomeManager.addSpawnBiome(biome);
		// Weight 10 is relative within WARM: next to one other entry of weight 40, this biome is
		// picked 10/50, a fifth of the time.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.7f).func_205420_b(0.7f).func_205414_c(0.5f)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a((Biome.Category.NONE)).func_205412_a(-16757774).func_205413_b(-16757774)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(),
									Blocks.field_150346_d.func_176223_P())));
			setRegistryName("shire");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// This is a fifth shared set beyond the four the shadowfell biomes use. Features in
			// one stage keep the order they were added, so these shared sets come before the
			// custom ones below.
			DefaultBiomeFeatures.func_222333_d(this);
			// The value 4 is handed to placement field_215017_c, and feature field_202305_E takes
			// the no-config instance.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome
					.func_222280_a(Feature.field_202305_E, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(4)));
			// The grass config carries field_150349_c, which is a different block from the surface
			// top state, so changing one does not change the other.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(10)));
			// The two bush entries differ only in their block, and each carries ChanceConfig(7).
			// Because they are separate entries, each is evaluated on its own.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202284_ad,
					new BushConfig(Blocks.field_150338_P.func_176223_P()), Placement.field_215024_j, new ChanceConfig(7)));
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202284_ad,
					new BushConfig(Blocks.field_150337_Q.func_176223_P()), Placement.field_215024_j, new ChanceConfig(7)));
			// With one listed feature at 0.1, each attempt yields field_202339_q one time in ten
			// and the default field_202301_A otherwise. Under AtSurfaceWithExtraConfig(1, 0.1, 1),
			// a chunk gets one attempt, and one chunk in ten gets two.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202292_al, new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202339_q},
							new IFeatureConfig[]{IFeatureConfig.field_202429_e}, new float[]{0.1f}, Feature.field_202301_A,
							IFeatureConfig.field_202429_e), Placement.field_215027_m, new AtSurfaceWithExtraConfig(1, 0.1f, 1)));
			// Frequency 3 is handed to the same placement as the grass entry, which gets 10.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_202324_X,
					IFeatureConfig.field_202429_e, Placement.field_215018_d, new FrequencyConfig(3)));
			// This writes field_150354_m in a disk of radius 7 and vertical size 2, but only over
			// blocks whose state equals one of the two listed states. Those are the same top and
			// under states the surface config uses, so every other block is left untouched.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Biome.func_222280_a(Feature.field_202285_ae, new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), 7, 2,
							Lists.newArrayList(new BlockState[]{Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P()})),
							Placement.field_215016_b, new FrequencyConfig(1)));
			// Same rule with field_150351_n at radius 6. It runs after the first disk and
			// field_150354_m is not in its list, so where they overlap it cannot overwrite what
			// the first one placed.
			this.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					Biome.func_222280_a(Feature.field_202285_ae, new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), 6, 2,
							Lists.newArrayList(new BlockState[]{Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P()})),
							Placement.field_215016_b, new FrequencyConfig(1)));
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_180627_b(BlockPos pos) {
			return -15880138;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_180625_c(BlockPos pos) {
			return -15880138;
		}

		/**
		 * currentTemperature is ignored, so the result is the same in every part of the biome.
		 */
		@Override
		@OnlyIn(Dist.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -5916161;
		}
	}
}
