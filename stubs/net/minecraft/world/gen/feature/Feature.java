// Stand-in for the host's class net.minecraft.world.gen.feature.Feature: a vanilla feature here places nothing; the mod overrides place.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class Feature<FC extends IFeatureConfig> {
	/** BUSH */
	public static final Feature<BushConfig> field_202284_ad = new Feature<>(null);
	/** DISK */
	public static final Feature<SphereReplaceConfig> field_202285_ae = new Feature<>(null);
	/** RANDOM_SELECTOR */
	public static final Feature<MultipleRandomFeatureConfig> field_202292_al = new Feature<>(null);
	/** RANDOM_BOOLEAN_SELECTOR */
	public static final Feature<TwoFeatureChoiceConfig> field_202293_am = new Feature<>(null);
	/** HUGE_RED_MUSHROOM */
	public static final Feature<BigMushroomFeatureConfig> field_202318_R = new Feature<>(null);
	/** HUGE_BROWN_MUSHROOM */
	public static final Feature<BigMushroomFeatureConfig> field_202319_S = new Feature<>(null);
	/** GRASS */
	public static final Feature<GrassFeatureConfig> field_214520_L = new Feature<>(null);
	// Vanilla trees and plants the biomes name.
	public static final Feature<NoFeatureConfig> field_202301_A = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202304_D = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202305_E = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202313_M = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202324_X = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202339_q = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202340_r = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202346_x = new Feature<>(null);
	public static final Feature<NoFeatureConfig> field_202347_y = new Feature<>(null);

	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
	}

	/** place: a vanilla feature is not generated here, so nothing is placed */
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		return false;
	}
}
