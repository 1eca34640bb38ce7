/*
 * Registers a biome named abyss. initElements queues a supplier that builds CustomBiome, and the
 * @ObjectHolder field receives the instance once Forge registers it. The surface uses
 * AshStoneBlock's state on top and Blocks.field_150343_Z beneath, and four DefaultBiomeFeatures
 * calls add their feature sets.
 */
package net.mcreator.dndmc.world.biome;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.AshStoneBlock;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AbyssBiome extends DndmcModElements.ModElement {
	/**
	 * Forge fills this final field after registration, so it reads null before then. It stays null
	 * if this id stops matching dndmc plus the name given to setRegistryName.
	 */
	@ObjectHolder("dndmc:abyss")
	public static final CustomBiome biome = null;

	public AbyssBiome(DndmcModElements instance) {
		super(instance, 156);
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
			// SurfaceBuilderConfig takes the top, under and underwater states in that order.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.NONE).func_205412_a(4159204).func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), Blocks.field_150343_Z.func_176223_P(), Blocks.field_150343_Z.func_176223_P())));
			setRegistryName("abyss");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}
	}
}
