// Stand-in for the host's class net.minecraft.potion.Effects: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	/** SPEED */
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL);
	/** SLOWNESS */
	public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL);
	/** MINING_FATIGUE */
	public static final Effect field_76419_f = register("mining_fatigue", EffectType.HARMFUL);
	/** STRENGTH */
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL);
	/** INSTANT_DAMAGE */
	public static final Effect field_76433_i = register("instant_damage", EffectType.HARMFUL);
	/** REGENERATION */
	public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL);
	/** RESISTANCE */
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL);
	/** FIRE_RESISTANCE */
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL);
	/** INVISIBILITY */
	public static final Effect field_76441_p = register("invisibility", EffectType.BENEFICIAL);
	/** BLINDNESS */
	public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL);
	/** NIGHT_VISION */
	public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL);
	/** WEAKNESS */
	public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL);
	/** POISON */
	public static final Effect field_76436_u = register("poison", EffectType.HARMFUL);
	/** WITHER */
	public static final Effect field_82731_v = register("wither", EffectType.HARMFUL);
	/** SATURATION */
	public static final Effect field_76443_y = register("saturation", EffectType.BENEFICIAL);

	private static Effect register(String key, EffectType type) {
		// Each is a plain Effect with no color or attribute modifiers, and its readiness check is
		// never true, so speed, strength, poison, wither, regeneration and instant damage do
		// nothing, unlike the game.
		Effect effect = new Effect(type, 0);
		effect.setRegistryName(new ResourceLocation(key));
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
