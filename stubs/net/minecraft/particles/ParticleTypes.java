// Stand-in for the host's class net.minecraft.particles.ParticleTypes: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197590_A = register("instant_effect");
	public static final BasicParticleType field_197594_E = register("large_smoke");
	public static final BasicParticleType field_197596_G = register("mycelium");
	public static final BasicParticleType field_197599_J = register("portal");
	public static final BasicParticleType field_197600_K = register("rain");
	public static final BasicParticleType field_197601_L = register("smoke");
	public static final BasicParticleType field_197602_M = register("spit");
	public static final BasicParticleType field_197605_P = register("underwater");
	public static final BasicParticleType field_197607_R = register("witch");
	public static final BasicParticleType field_197612_e = register("bubble");
	public static final BasicParticleType field_197617_j = register("dripping_lava");
	public static final BasicParticleType field_197618_k = register("dripping_water");
	public static final BasicParticleType field_197622_o = register("enchanted_hit");
	public static final BasicParticleType field_197623_p = register("enchant");
	public static final BasicParticleType field_197630_w = register("fishing");
	public static final BasicParticleType field_197631_x = register("flame");
	public static final BasicParticleType field_203217_T = register("bubble_pop");
	public static final BasicParticleType field_203219_V = register("bubble_column_up");
	public static final BasicParticleType field_218421_R = register("sneeze");
	public static final BasicParticleType field_218422_X = register("splash");
	public static final BasicParticleType field_218425_n = register("falling_water");

	private static BasicParticleType register(String key) {
		// Each type is made with no always-show flag and no deserializer for its data, unlike the
		// game's particle types, which take both when created.
		BasicParticleType type = new BasicParticleType();
		type.setRegistryName(new ResourceLocation(key));
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
