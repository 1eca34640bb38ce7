/*
 * Adds a feature to every registered biome at the surface-structures stage that may place the
 * "dndmc:castleruin" template near the position it is given. The feature first requires one
 * specific DimensionType. It then passes a roll of 1000 in 1000000 before choosing a column,
 * looking the template up and placing it with a randomly drawn rotation and mirror.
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
public class CastleRuinStructure extends DndmcModElements.ModElement {
	public CastleRuinStructure(DndmcModElements instance) {
		super(instance, 1934);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature is stateless, and the single instance built here is shared by every biome.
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
				// Rejecting the dimension before any random draw leaves the random untouched in
				// other dimensions.
				if (!dimensionCriteria)
					return false;
				// Values 1 to 1000 out of 1 to 1000000 pass, which gives a 0.1% chance. A failed
				// roll still returns true.
				if (random.nextInt(1000000) + 1 <= 1000) {
					// nextInt(1) can only be 0, so the loop places at most one ruin.
					int count = random.nextInt(1) + 1;
					for (int a = 0; a < count; a++) {
						// The offset is 8 to 23, so ci = 0 gives an i from 8 to 23. k is drawn the
						// same way from ck.
						int i = ci + random.nextInt(16) + 8;
						int k = ck + random.nextInt(16) + 8;
						int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
						// Because spawnTo adds 0, the ruin's origin is one block below the
						// OCEAN_FLOOR_WG height.
						j -= 1;
						Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("dndmc", "castleruin"));
						// A missing template ends the call with false and places nothing.
						if (template == null)
							return false;
						// Every Rotation constant and every Mirror constant can be drawn.
						Rotation rotation = Rotation.values()[random.nextInt(Rotation.values().length)];
						Mirror mirror = Mirror.values()[random.nextInt(Mirror.values().length)];
						BlockPos spawnTo = new BlockPos(i, j + 0, k);
						template.func_186260_a(iworld, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a((ChunkPos) null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		// Every biome in the registry receives the feature, since no key is checked.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
