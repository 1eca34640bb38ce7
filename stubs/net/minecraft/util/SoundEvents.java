// Stand-in for the host's class net.minecraft.util.SoundEvents: the vanilla objects the mod names, registered under their vanilla keys.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	/** The vanilla sounds that the mod looks up by key in ForgeRegistries.SOUND_EVENTS. */
	private static final String[] LOOKED_UP = {
			"block.fire.extinguish", "block.grass.break", "block.snow.hit", "block.stone.break", "block.wood.break", "block.wood.hit",
			"block.wood.place", "entity.arrow.shoot", "entity.cow.ambient", "entity.cow.death", "entity.cow.hurt",
			"entity.drowned.ambient", "entity.drowned.death", "entity.drowned.hurt", "entity.experience_orb.pickup",
			"entity.generic.death", "entity.generic.hurt", "entity.generic.splash", "entity.generic.swim", "entity.horse.ambient",
			"entity.horse.death", "entity.horse.hurt", "entity.phantom.ambient", "entity.phantom.death", "entity.phantom.hurt",
			"entity.phantom.swoop", "entity.pig.ambient", "entity.pig.death", "entity.pig.hurt", "entity.polar_bear.ambient",
			"entity.polar_bear.death", "entity.polar_bear.hurt", "entity.slime.death", "entity.slime.hurt", "entity.slime.jump",
			"entity.spider.step", "entity.squid.hurt", "entity.turtle.ambient_land", "entity.turtle.death", "entity.turtle.hurt",
			"entity.wither.hurt", "entity.wolf.death"
	};

	static {
		for (String key : LOOKED_UP) {
			ResourceLocation location = new ResourceLocation(key);
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(location).setRegistryName(location));
		}
	}
}
