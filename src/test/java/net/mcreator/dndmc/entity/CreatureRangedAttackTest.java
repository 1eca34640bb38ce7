package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.item.MagicMissileItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.server.ServerWorld;

/** Ranged creatures fire their spell's projectile at the target. */
public class CreatureRangedAttackTest {
	/** Fires at a player placed at (x, 64, z) from a shooter at the origin facing +z; returns the one entity added. */
	private static Entity fire(String id, ServerWorld world, double x, double z) {
		LivingEntity shooter = TestGame.spawn(id, world, 0, 64, 0);
		ServerPlayerEntity target = TestGame.player(world, x, 64, z);
		int before = world.entities.size();
		((IRangedAttackMob) shooter).func_82196_d(target, 1);
		assertEquals(before + 1, world.entities.size());
		return world.entities.get(before);
	}

	@Test
	void wizardFiresMagicMissileAtTheTarget() {
		ServerWorld world = TestGame.overworld();
		Entity missile = fire("wizard", world, -10, 0);
		assertTrue(missile instanceof MagicMissileItem.ArrowCustomEntity);
		assertNotNull(MagicMissileItem.arrow);
		assertSame(MagicMissileItem.arrow, missile.func_200600_R());
		assertSame(world.entities.get(0), ((MagicMissileItem.ArrowCustomEntity) missile).func_212360_k());
		Vec3d motion = missile.func_213322_ci();
		// Aimed at the target to the west, not along the shooter's look (south).
		assertTrue(motion.field_72450_a < -1, "x " + motion.field_72450_a);
		assertEquals(0, motion.field_72449_c, 1e-9);
	}

	@Test
	void elfShootsItsOwnArrowType() {
		ServerWorld world = TestGame.overworld();
		Entity arrow = fire("elf", world, 6, 8);
		assertNotNull(ElfEntity.arrow);
		assertSame(ElfEntity.arrow, arrow.func_200600_R());
		Vec3d motion = arrow.func_213322_ci();
		assertEquals(6.0 / 8.0, motion.field_72450_a / motion.field_72449_c, 1e-9);
		assertTrue(motion.field_72449_c > 0);
	}
}
