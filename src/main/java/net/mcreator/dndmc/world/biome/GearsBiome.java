/*
 * Registers a custom biome through the mod's element system. initElements gives the shared
 * elements object a supplier for CustomBiome, and Forge later injects the registered instance into
 * the static biome field. The CustomBiome constructor does all of the configuration, and three
 * client-only methods return fixed values.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.DuodroneEntity;
import net.mcreator.dndmc.entity.ModronEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GearsBiome extends DndmcModElements.ModElement {
	/**
	 * Reads null until Forge injects the object registered as dndmc:gears, so it must not be used
	 * during element setup.
	 */
	@ObjectHolder("dndmc:gears")
	public static final CustomBiome biome = null;
	public GearsBiome(DndmcModElements instance) {
		super(instance, 694);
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
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205415_a(RainType.RAIN).func_205419_a(Category.NONE)
					.func_205412_a(-14329397).func_205413_b(-14329397)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_201940_ji.func_176223_P(), Blocks.field_201940_ji.func_176223_P(), Blocks.field_201940_ji.func_176223_P())));
			// Must match the path in the @ObjectHolder above, or that field is never filled.
			setRegistryName("gears");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Both entries use weight 15 and groups of 1 to 5, so neither entity is favored over
			// the other.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ModronEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(DuodroneEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_180627_b(BlockPos pos) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_180625_c(BlockPos pos) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -5916161;
		}
	}
}
