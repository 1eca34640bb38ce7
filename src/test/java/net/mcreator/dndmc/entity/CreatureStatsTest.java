/*
 * Spawns creatures and checks their attribute values, AI goal priorities, creature attribute and
 * sounds. Damage and fall calls show which damage each creature refuses and which it still takes.
 * Three helpers read an attribute's value, find a goal's priority by class, and fetch a registered
 * dndmc sound, failing if it is missing.
 */
package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** Creature stats, goals, sounds and immunities. */
public class CreatureStatsTest {
	private static double value(LivingEntity entity, IAttribute attribute) {
		// Reads the entity's instance of the attribute and returns its value.
		return entity.func_110148_a(attribute).func_111126_e();
	}

	/**
	 * Scans the selector's goal-to-priority map and returns the priority of the first goal of the
	 * given class. If more than one matches, which one is returned depends on the map's iteration
	 * order. Returns null if none matches, which then fails against Integer.valueOf.
	 */
	private static Integer priority(GoalSelector selector, Class<? extends Goal> kind) {
		for (java.util.Map.Entry<Goal, Integer> e : selector.goals.entrySet())
			if (kind.isInstance(e.getKey()))
				return e.getValue();
		return null;
	}

	private static SoundEvent sound(String name) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc", name));
		// Fails with the sound's name if it is not registered.
		assertNotNull(sound, name);
		return sound;
	}

	@Test
	void bansheeHasItsStatsGoalsAndSounds() {
		BansheeEntity.CustomEntity banshee = TestGame.spawn("banshee", TestGame.overworld(), 0, 64, 0);
		assertEquals(58, banshee.func_110143_aJ());
		// Current and maximum health are both 58, so the creature spawns at full health.
		assertEquals(58, banshee.func_110138_aP());
		assertEquals(0.3, value(banshee, SharedMonsterAttributes.field_111263_d), 1e-9);
		assertEquals(6, value(banshee, SharedMonsterAttributes.field_111264_e), 1e-9);
		assertEquals(6, value(banshee, SharedMonsterAttributes.field_188791_g), 1e-9);
		assertEquals(0.3, value(banshee, SharedMonsterAttributes.field_193334_e), 1e-9);

		// The melee goal is in the main goal selector. The two targeting goals are in the target
		// selector, where the nearest-target goal (6) runs ahead of the hurt-by goal (7).
		assertEquals(Integer.valueOf(3), priority(banshee.field_70714_bg, MeleeAttackGoal.class));
		assertEquals(Integer.valueOf(7), priority(banshee.field_70715_bh, HurtByTargetGoal.class));
		assertEquals(Integer.valueOf(6), priority(banshee.field_70715_bh, NearestAttackableTargetGoal.class));
		assertSame(CreatureAttribute.field_223223_b_, banshee.func_70668_bt());

		assertSame(sound("bansheeliving"), banshee.func_184639_G());
		assertSame(sound("bansheehurt"), banshee.func_184601_bQ(DamageSource.field_180137_b));
		assertSame(sound("bansheedeath"), banshee.func_184615_bR());
	}

	@Test
	void dwarfPlaysEachSoundAtItsOwnHook() {
		DwarfEntity.CustomEntity dwarf = TestGame.spawn("dwarf", TestGame.overworld(), 0, 64, 0);
		assertSame(sound("dwarfliving"), dwarf.func_184639_G());
		assertSame(sound("dwarfhurt"), dwarf.func_184601_bQ(DamageSource.field_180137_b));
		assertSame(sound("dwarfdeath"), dwarf.func_184615_bR());
	}

	@Test
	void immunitiesRefuseTheirSourcesOnly() {
		ServerWorld world = TestGame.overworld();
		ServerPlayerEntity player = TestGame.player(world, 5, 64, 0);
		LivingEntity bullywug = TestGame.spawn("bullywug", world, 0, 64, 0);
		// Fall of distance 20 with multiplier 1.
		bullywug.func_180430_e(20, 1);
		bullywug.func_70097_a(DamageSource.field_76369_e, 4);
		// Health stands at 11 after the fall and the hit from that source.
		assertEquals(11, bullywug.func_110143_aJ());
		bullywug.func_70097_a(DamageSource.func_76358_a(player), 4);
		// A player's hit of 4 lowers health from 11 to 7, so the bullywug's immunity does not
		// cover player hits.
		assertEquals(7, bullywug.func_110143_aJ());

		// The banshee refuses whatever hits it directly as an arrow or a player, and never takes fall damage.
		LivingEntity banshee = TestGame.spawn("banshee", world, 0, 64, 3);
		banshee.func_70097_a(DamageSource.func_76353_a(new ArrowEntity(world, player), player), 4);
		banshee.func_70097_a(DamageSource.func_76358_a(player), 4);
		banshee.func_180430_e(20, 1);
		// After an arrow hit, a player hit and a fall of 20, health is still the full 58: all
		// three were refused.
		assertEquals(58, banshee.func_110143_aJ());
		banshee.func_70097_a(DamageSource.field_180137_b, 4);
		// A source outside its immunities takes the full 4, from 58 to 54.
		assertEquals(54, banshee.func_110143_aJ());

		// The vegepygmy takes no fall damage; lightning hurts it.
		LivingEntity vegepygmy = TestGame.spawn("vegepygmy", world, 3, 64, 3);
		vegepygmy.func_180430_e(20, 1);
		// 10 after the fall shows no fall damage was taken. The lightning hit then lowers health
		// from 10 to 6.
		assertEquals(10, vegepygmy.func_110143_aJ());
		vegepygmy.func_70097_a(DamageSource.field_180137_b, 4);
		assertEquals(6, vegepygmy.func_110143_aJ());
	}

	@Test
	void flyerKeepsNoGravityWhateverIsAsked() {
		LivingEntity banshee = TestGame.spawn("banshee", TestGame.overworld(), 0, 64, 0);
		// Asks for gravity to be turned back on. The creature must ignore this both at once and
		// after one more update step.
		banshee.func_189654_d(false);
		assertTrue(banshee.func_189652_ae());
		banshee.func_70636_d();
		assertTrue(banshee.func_189652_ae());
	}

	@Test
	void nonMonsterCreatureGetsItsAttackDamageRegistered() {
		LivingEntity bear = TestGame.spawn("brown_bear", TestGame.overworld(), 0, 64, 0);
		// Attack damage 6 is registered even though the brown bear is not a monster.
		assertEquals(6, value(bear, SharedMonsterAttributes.field_111264_e), 1e-9);
	}
}
