/*
 * Registers a tall mushroom as a glowing, walk-through flower block with its item. It generates in
 * the mystical wastelands and dense mushroom forest biomes, and only when the world is the
 * Underdark dimension. initElements queues the block and item suppliers. init builds one flower
 * feature that places this block and adds it to both biomes' vegetal decoration stage. The item
 * and the feature read the block through the holder field that Forge injects after registration.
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
public class TallMushroomBlock extends DndmcModElements.ModElement {
	public TallMushroomBlock(DndmcModElements instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier reads the holder field, so it may only run once the block from the
		// previous supplier has been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// One feature object serves both matching biomes, so its dimension check guards every
		// placement of this block.
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			// The block's default state is placed on every attempt; the random source and position
			// play no part.
			public BlockState func_202355_a(Random rand, BlockPos pos) {
				return block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
				boolean dimensionCriteria = false;
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				if (dimensionType == UnderdarkDimension.type) {
					dimensionCriteria = true;
				}
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, generator, rand, pos, config);
			}
		};
		// Every registered biome is checked against the two dndmc keys, and biomes that match
		// neither are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Attaches the shared feature with frequency config 5, the same value the small shroom
			// uses.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e,
					Placement.field_215017_c, new FrequencyConfig(5)));
		}
	}
	/**
	 * Filled by Forge with the registered block; null before that.
	 */
	@ObjectHolder("dndmc:tall_mushroom")
	public static final Block block = null;
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Plant material without collision, zero hardness and resistance, and light level 15.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_200951_a(15));
			setRegistryName("tall_mushroom");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result, for example with no table defined, falls back to one item of
			// this block; anything else is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		/**
		 * Declares the Forge cave plant type, which is used when checking what soil can hold the
		 * plant.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Cave;
		}
	}

}
