// Stand-in for the host's class net.minecraft.item.Items: the vanilla items the mod names, registered under their vanilla keys (gear with its durability).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/** FEATHER */
	public static final Item field_151008_G = register("feather", 0);
	/** GOLDEN_SWORD */
	public static final Item field_151010_B = register("golden_sword", 32);
	/** CHAINMAIL_HELMET */
	public static final Item field_151020_U = register("chainmail_helmet", 165);
	/** LEATHER_BOOTS */
	public static final Item field_151021_T = register("leather_boots", 65);
	/** CHAINMAIL_LEGGINGS */
	public static final Item field_151022_W = register("chainmail_leggings", 225);
	/** CHAINMAIL_CHESTPLATE */
	public static final Item field_151023_V = register("chainmail_chestplate", 240);
	/** LEATHER_HELMET */
	public static final Item field_151024_Q = register("leather_helmet", 55);
	/** LEATHER_LEGGINGS */
	public static final Item field_151026_S = register("leather_leggings", 75);
	/** LEATHER_CHESTPLATE */
	public static final Item field_151027_R = register("leather_chestplate", 80);
	/** IRON_HELMET */
	public static final Item field_151028_Y = register("iron_helmet", 165);
	/** CHAINMAIL_BOOTS */
	public static final Item field_151029_X = register("chainmail_boots", 195);
	/** IRON_CHESTPLATE */
	public static final Item field_151030_Z = register("iron_chestplate", 240);
	/** BOW */
	public static final Item field_151031_f = register("bow", 384);
	/** ARROW */
	public static final Item field_151032_g = register("arrow", 0);
	/** IRON_AXE */
	public static final Item field_151036_c = register("iron_axe", 250);
	/** IRON_SWORD */
	public static final Item field_151040_l = register("iron_sword", 250);
	/** STONE_AXE */
	public static final Item field_151049_t = register("stone_axe", 131);
	/** STONE_PICKAXE */
	public static final Item field_151050_s = register("stone_pickaxe", 131);
	/** STONE_SWORD */
	public static final Item field_151052_q = register("stone_sword", 131);
	/** BLAZE_POWDER */
	public static final Item field_151065_br = register("blaze_powder", 0);
	/** ROTTEN_FLESH */
	public static final Item field_151078_bh = register("rotten_flesh", 0);
	/** BEEF */
	public static final Item field_151082_bd = register("beef", 0);
	/** BONE */
	public static final Item field_151103_aS = register("bone", 0);
	/** EGG */
	public static final Item field_151110_aK = register("egg", 0);
	/** LEATHER */
	public static final Item field_151116_aA = register("leather", 0);
	/** BOOK */
	public static final Item field_151122_aG = register("book", 0);
	/** SLIME_BALL */
	public static final Item field_151123_aH = register("slime_ball", 0);
	/** PORKCHOP */
	public static final Item field_151147_al = register("porkchop", 0);
	/** GOLDEN_LEGGINGS */
	public static final Item field_151149_ai = register("golden_leggings", 105);
	/** GOLDEN_BOOTS */
	public static final Item field_151151_aj = register("golden_boots", 91);
	/** IRON_LEGGINGS */
	public static final Item field_151165_aa = register("iron_leggings", 225);
	/** IRON_BOOTS */
	public static final Item field_151167_ab = register("iron_boots", 195);
	/** GOLDEN_HELMET */
	public static final Item field_151169_ag = register("golden_helmet", 77);
	/** GOLDEN_CHESTPLATE */
	public static final Item field_151171_ah = register("golden_chestplate", 112);
	/** MUTTON */
	public static final Item field_179561_bm = register("mutton", 0);
	/** SHIELD */
	public static final Item field_185159_cQ = register("shield", 336);
	/** COD */
	public static final Item field_196086_aW = register("cod", 0);
	/** SCUTE */
	public static final Item field_203183_eM = register("scute", 0);

	static {
		// The vanilla blocks that the mod hands out as item stacks (drops, held items) have their block items; lava has none.
		for (Block block : new Block[] { Blocks.field_196650_c, Blocks.field_150347_e, Blocks.field_196617_K, Blocks.field_150337_Q, Blocks.field_150335_W,
				Blocks.field_196628_cT, Blocks.field_150395_bd, Blocks.field_196651_dG, Blocks.field_196814_hQ })
			ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}

	private static Item register(String key, int maxDamage) {
		// Every item here is a plain Item with no item group. Gear gets only its durability, which
		// also caps its stack at one, and has no tier, armor slot or attack. Raw meats, cod and
		// rotten flesh carry no food, so they cannot be eaten, unlike the game. Eggs stack to 64
		// here rather than 16.
		Item item = new Item(maxDamage > 0 ? new Item.Properties().func_200918_c(maxDamage) : new Item.Properties());
		item.setRegistryName(new ResourceLocation(key));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
