/*
 * Adds a feature to the biome whose registry key is "dndmc:undead_forest" that may place several
 * copies of the "dndmc:deadtree3" template near the position it is given. init builds the feature
 * and adds it only to that biome's surface-structures stage. Each call first checks for one
 * specific DimensionType and passes a 35% roll. It then places one to three trees, each at a
 * random column on the WORLD_SURFACE_WG height with its own rotation and mirror.
 */
package net.mcreator.dndmc.world.structure;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class DeadTree3Structure extends DndmcModElements.ModElement {
	public DeadTree3Structure(DndmcModElements instance) {
		super(instance, 702);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int ci = pos.func_177958_n();
				int ck = pos.func_177952_p();
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				// A rejected dimension returns false before any random draw, leaving the random's
				// sequence unchanged.
				if (!dimensionCriteria)
					return false;
				// 350000 of the 1000000 possible values pass, giving a 35% chance. A failed roll
				// still yields true.
				if (random.nextInt(1000000) + 1 <= 350000) {
					// count ranges from 1 to 3, and every pass repeats the column, height and
					// template steps.
					int count = random.nextInt(3) + 1;
					for (int a = 0; a < count; a++) {
						// The offset is 8 to 23, so ci = -32 gives an i from -24 to -9.
						int i = ci + random.nextInt(16) + 8;
						int k = ck + random.nextInt(16) + 8;
						int j = iworld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, i, k);
						// j - 1 followed by j + 1 at spawnTo puts the tree's origin exactly at the
						// WORLD_SURFACE_WG height.
						j -= 1;
						Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("dndmc", "deadtree3"));
						// If the template cannot be found after some trees are placed, those trees
						// remain but the call returns false.
						if (template == null)
							return false;
						// Rotation and Mirror draw from all their constants. Moving any
						// draw changes every later draw from the shared random.
						Rotation rotation = Rotation.values()[random.nextInt(Rotation.values().length)];
						Mirror mirror = Mirror.values()[random.nextInt(Mirror.values().length)];
						BlockPos spawnTo = new BlockPos(i, j + 1, k);
						template.func_186260_a(iworld, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a((ChunkPos) null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Only the dndmc:undead_forest biome passes this check, and all others continue
			// without the feature.
			if (!ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:undead_forest")))
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
