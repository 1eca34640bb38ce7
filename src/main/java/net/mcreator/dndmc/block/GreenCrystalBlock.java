/*
 * Registers a green crystal block that faces one of four horizontal directions, plus its placing
 * item, and during common setup attaches an ore feature to every registered biome. FACING is
 * declared in the state container, defaults to NORTH, is chosen from the placement context, and is
 * updated by the rotate and mirror overrides. Generation runs only in two dimensions, and the ore
 * only replaces one specific block. An empty loot result is replaced by a single green crystal
 * shard item.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GreenCrystalShardItem;
import net.mcreator.dndmc.world.dimension.FaerunDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GreenCrystalBlock extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:green_crystal")
	public static final Block block = null;
	public GreenCrystalBlock(DndmcModElements instance) {
		super(instance, 1816);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().
						func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * This is the same property object HorizontalBlock uses. Placement, rotate and mirror all
		 * depend on it being registered in func_206840_a below.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).
					func_200947_a(SoundType.field_185853_f).
					func_200948_a(1f, 10f).
					func_200951_a(15).
					harvestLevel(1).
					harvestTool(ToolType.PICKAXE));
			 // FACING can be set on the default state because it is added to the state container
			 // below.
			 func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			 setRegistryName("green_crystal");
			}
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			 return false;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			 return true;
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			 // Declaring FACING here is what lets the constructor and the overrides set and read
			 // it. If it is left out, those calls throw instead.
			 builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			 // Takes the current facing, passes it through rot, and stores the result. No other
			 // property exists to carry over.
			 return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			 // Mirroring reuses the rotation path, because the value mirrorIn produces from the
			 // facing is applied through func_185907_a.
			 return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			 // The new crystal's FACING is the context direction after func_176734_d. Any change
			 // here alters how placed crystals are oriented.
			 return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned untouched. An empty one becomes a single stack
			// built from GreenCrystalShardItem.block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(GreenCrystalShardItem.block, (int) (1)));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// One new OreFeature per registered biome, vanilla biomes included. Only the dimension
		// test inside keeps crystals out of other places.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
							biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(new OreFeature(OreFeatureConfig::func_214641_a)
					{
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos,
								OreFeatureConfig config) {
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							// Passes only for DimensionType.field_223227_a_ or
							// FaerunDimension.type. In every other dimension the method returns
							// false before super can place ore.
							if (dimensionType == DimensionType.field_223227_a_)
								dimensionCriteria = true;
							if (dimensionType == FaerunDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					},

							new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("green_crystal", "green_crystal", blockAt -> {
								// The predicate is true only where the block equals that of
								// Blocks.field_150348_b's default state, so other blocks are never
								// replaced.
								boolean blockCriteria = false;
								if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
									blockCriteria = true;
								return blockCriteria;
							}), block.func_176223_P(), 3), Placement.field_215028_n, new CountRangeConfig(2, 0, 0, 16)));
		}
	}
}
