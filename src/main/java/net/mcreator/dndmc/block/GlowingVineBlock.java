/*
 * Registers a plant-like block with its item and, during common setup, adds a generation feature
 * that scatters that block in chosen biomes. One feature object is built: its state method always
 * answers with the block's func_176223_P state, and its placement method refuses to run outside
 * the Underdark dimension. That same instance is then attached to each biome whose registry key is
 * in a fixed list. Broken blocks fall back to dropping one of themselves.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.world.dimension.UnderdarkDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GlowingVineBlock extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:glowing_vine")
	public static final Block block = null;
	public GlowingVineBlock(DndmcModElements instance) {
		super(instance, 680);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().
						func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// A single anonymous instance is created here and shared by every matching biome in the
		// loop below.
		Feature<NoFeatureConfig> feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			@Override
			public BlockState func_202355_a(Random random, BlockPos pos) {
				return block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				// Only UnderdarkDimension.type passes. In any other dimension the method returns
				// false before super runs, so a listed biome generated elsewhere still gets no
				// vines.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == UnderdarkDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		// The loop walks every registered biome, but only the listed keys get the feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// This starts false and turns true when the key equals any listed name. The last two
			// checks compare the same name, so four distinct biomes qualify. For example,
			// dndmc:underdarkbiome_2 sets it true and receives the feature, while any unlisted key
			// leaves it false and the continue skips that biome.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
							// The shared feature is added at the vegetal decoration stage with
							// FrequencyConfig(4). Each pass of init repeats this for every
							// matching biome.
							biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome
					.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215017_c,
							new FrequencyConfig(4)));
		}
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
							.func_200951_a(15));
			 setRegistryName("glowing_vine");
			}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited drops win whenever they are non-empty; otherwise the result is one
			// glowing vine stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
		/**
		 * Reports PlantType.Cave to Forge's plant-type checks for this block at every position,
		 * whatever the world or position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Cave;
		}
	}
}
