/*
 * Registers a biome named sand_dunes through the mod's element system. initElements queues a
 * supplier that builds CustomBiome, and the registry later fills the static biome holder by
 * matching name. The constructor sets the builder values, a surface of one top block over a second
 * block, four shared default feature sets and one randomly chosen vegetal feature. init is empty,
 * so this element never passes the biome to BiomeManager itself.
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
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SandDunesBiome extends DndmcModElements.ModElement {
	/**
	 * Stays null until the Forge registry injects the entry with this exact name, so reading it
	 * before registration gives null.
	 */
	@ObjectHolder("dndmc:sand_dunes")
	public static final CustomBiome biome = null;

	public SandDunesBiome(DndmcModElements instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an instance, so construction happens only when the
		// element system calls it.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.85f).func_205420_b(0.2f).func_205414_c(0.5f)
					.func_205415_a((Biome.RainType.RAIN)).func_205419_a((Biome.Category.NONE)).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), Blocks.field_196580_bH.func_176223_P(),
									Blocks.field_196580_bH.func_176223_P())));
			// Must match the path in the holder annotation above, or the static field is never
			// filled.
			setRegistryName("sand_dunes");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Each chunk gets one attempt, and one chunk in ten gets a second
			// (AtSurfaceWithExtraConfig 1, 0.1, 1). Each attempt picks field_202346_x with chance
			// 0.8 and otherwise falls back to field_202301_A, and the three arrays must stay the
			// same length.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_202292_al, new MultipleRandomFeatureConfig(new Feature[]{Feature.field_202346_x},
							new IFeatureConfig[]{IFeatureConfig.field_202429_e}, new float[]{0.8f}, Feature.field_202301_A,
							IFeatureConfig.field_202429_e), Placement.field_215027_m, new AtSurfaceWithExtraConfig(1, 0.1f, 1)));
		}
	}
}
