// Stand-in for the host's class net.minecraft.world.biome.Biome: its climate and surface from the builder, its features per stage, its spawns per classification.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<EntityClassification, List<Biome.SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
	private final float temperature;
	private final float depth;
	private final float scale;
	private final float downfall;
	private final Biome.RainType precipitation;
	private final Biome.Category category;
	private final SurfaceBuilderConfig surfaceBuilderConfig;

	/**
	 * No field is required here, unlike Minecraft, which throws IllegalStateException when any
	 * builder field is left unset.
	 */
	protected Biome(Biome.Builder builder) {
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			features.put(stage, new ArrayList<>());
		for (EntityClassification classification : EntityClassification.values())
			spawns.put(classification, new ArrayList<>());
		temperature = builder.temperature;
		depth = builder.depth;
		scale = builder.scale;
		downfall = builder.downfall;
		precipitation = builder.precipitation;
		category = builder.category;
		surfaceBuilderConfig = builder.surfaceBuilderConfig;
	}

	/** createDecoratedFeature */
	public static <F extends IFeatureConfig, D extends IPlacementConfig> ConfiguredFeature<?> func_222280_a(Feature<F> feature, F config, Placement<D> placement,
			D placementConfig) {
		return new ConfiguredFeature<>(feature, config, placement, placementConfig);
	}

	/** addFeature */
	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?> feature) {
		features.get(stage).add(feature);
	}

	/** getFeatures */
	public List<ConfiguredFeature<?>> func_203607_a(GenerationStage.Decoration stage) {
		return features.get(stage);
	}

	/** addSpawn */
	protected void func_201866_a(EntityClassification classification, Biome.SpawnListEntry entry) {
		spawns.get(classification).add(entry);
	}

	/** getSpawns: the live list, which callers may add to */
	public List<Biome.SpawnListEntry> func_76747_a(EntityClassification classification) {
		return spawns.get(classification);
	}

	/** getDefaultTemperature */
	public final float func_185353_n() {
		return temperature;
	}

	/** getDownfall */
	public final float func_76727_i() {
		return downfall;
	}

	/** getPrecipitation */
	public Biome.RainType func_201851_b() {
		return precipitation;
	}

	/** getCategory */
	public Biome.Category func_201856_s() {
		return category;
	}

	/** getSurfaceBuilderConfig */
	public SurfaceBuilderConfig func_203944_q() {
		return surfaceBuilderConfig;
	}

	/** getGrassColor */
	public int func_180627_b(BlockPos pos) {
		// Fixed 0 here; Minecraft derives the grass colour from temperature and downfall.
		return 0;
	}

	/** getFoliageColor */
	public int func_180625_c(BlockPos pos) {
		// Fixed 0 here; Minecraft derives the foliage colour from temperature and downfall.
		return 0;
	}

	/** getSkyColorByTemp */
	public int func_76731_a(float currentTemperature) {
		// Fixed 0 here; Minecraft computes a sky colour from the temperature.
		return 0;
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	/**
	 * Only three of Minecraft's biome categories exist here.
	 */
	public enum Category {
		NONE, EXTREME_HILLS, FOREST
	}

	public static class Builder {
		private float temperature;
		private float depth;
		private float scale;
		private float downfall;
		private Biome.RainType precipitation;
		private Biome.Category category;
		private SurfaceBuilderConfig surfaceBuilderConfig;

		/** temperature */
		public Biome.Builder func_205417_d(float temperature) {
			this.temperature = temperature;
			return this;
		}

		/** depth */
		public Biome.Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		/** scale */
		public Biome.Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		/** downfall */
		public Biome.Builder func_205414_c(float downfall) {
			this.downfall = downfall;
			return this;
		}

		/** precipitation */
		public Biome.Builder func_205415_a(Biome.RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		/** category */
		public Biome.Builder func_205419_a(Biome.Category category) {
			this.category = category;
			return this;
		}

		/** waterColor (only drawn, so not kept) */
		public Biome.Builder func_205412_a(int waterColor) {
			return this;
		}

		/** waterFogColor (only drawn, so not kept) */
		public Biome.Builder func_205413_b(int waterFogColor) {
			return this;
		}

		/** parent (not kept) */
		public Biome.Builder func_205418_a(String parent) {
			return this;
		}

		/** surfaceBuilder: no terrain is built here, so only the config is kept */
		public <C extends SurfaceBuilderConfig> Biome.Builder func_222351_a(SurfaceBuilder<C> surfaceBuilder, C config) {
			this.surfaceBuilderConfig = config;
			return this;
		}
	}

	public static class SpawnListEntry {
		/** itemWeight */
		public final int field_76292_a;
		/** entityType */
		public final EntityType<?> field_200702_b;
		/** minGroupCount */
		public final int field_76301_c;
		/** maxGroupCount */
		public final int field_76299_d;

		public SpawnListEntry(EntityType<?> type, int weight, int min, int max) {
			this.field_200702_b = type;
			this.field_76292_a = weight;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}
	}
}
