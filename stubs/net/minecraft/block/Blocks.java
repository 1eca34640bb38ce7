// Stand-in for the host's class net.minecraft.block.Blocks: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_196650_c = register("granite", Material.field_151576_e);
	public static final Block field_196658_i = register("grass_block", Material.field_151576_e);
	public static final Block field_150346_d = register("dirt", Material.field_151576_e);
	public static final Block field_196660_k = register("coarse_dirt", Material.field_151576_e);
	public static final Block field_150347_e = register("cobblestone", Material.field_151576_e);
	public static final Block field_150355_j = register("water", Material.field_151594_q);
	public static final Block field_150353_l = register("lava", Material.field_151594_q);
	public static final Block field_150354_m = register("sand", Material.field_151576_e);
	public static final Block field_150351_n = register("gravel", Material.field_151576_e);
	public static final Block field_196617_K = register("oak_log", Material.field_151575_d);
	public static final Block field_196642_W = register("oak_leaves", Material.field_151585_k);
	public static final Block field_150480_ab = register("fire", Material.field_151594_q);
	public static final Block field_196553_aF = register("cobweb", Material.field_151594_q);
	public static final Block field_150349_c = register("grass", Material.field_151585_k);
	public static final Block field_150338_P = register("brown_mushroom", Material.field_151585_k);
	public static final Block field_150337_Q = register("red_mushroom", Material.field_151585_k);
	public static final Block field_150335_W = register("tnt", Material.field_151576_e);
	public static final Block field_150343_Z = register("obsidian", Material.field_151576_e);
	public static final Block field_196580_bH = register("smooth_sandstone", Material.field_151576_e);
	public static final Block field_196628_cT = register("jack_o_lantern", Material.field_151576_e);
	public static final Block field_150395_bd = register("vine", Material.field_151585_k);
	public static final Block field_150391_bh = register("mycelium", Material.field_151576_e);
	public static final Block field_196651_dG = register("lily_pad", Material.field_151585_k);
	public static final Block field_196814_hQ = register("magma_block", Material.field_151576_e);
	public static final Block field_201940_ji = register("dried_kelp_block", Material.field_151576_e);

	/**
	 * Each block gets only its material, with the stone sound, zero hardness and no light. Dirt,
	 * sand and gravel are ROCK here, and water, lava, fire and cobweb are MISCELLANEOUS, unlike
	 * the game's own materials.
	 */
	private static Block register(String key, Material material) {
		Block block = new Block(Block.Properties.func_200945_a(material)).setRegistryName(new ResourceLocation(key));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
