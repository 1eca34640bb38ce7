/*
 * Spawns creatures in a fresh overworld and checks what they hold from the start and what they
 * drop when killed. Drops are found by scanning the world for item entities, so a step's count
 * includes everything dropped earlier in the same world. A refused killing blow must leave the
 * creature alive with nothing dropped. A creature built from a spawn packet must match one spawned
 * on the server.
 */
package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.mcreator.dndmc.item.StoneSpearItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;

/** Drops on death and weapons held from the start. */
public class CreatureDropsTest {
	/**
	 * Collects the stack of every item entity in the world. An empty list means nothing has been
	 * dropped since the world was made.
	 */
	private static List<ItemStack> drops(ServerWorld world) {
		List<ItemStack> stacks = new ArrayList<>();
		for (Entity e : world.entities)
			if (e instanceof ItemEntity)
				stacks.add(((ItemEntity) e).func_92059_d());
		return stacks;
	}

	@Test
	void lizardfolkHoldsItsWeaponsAndDropsScuteOnDeath() {
		ServerWorld world = TestGame.overworld();
		LivingEntity lizardfolk = TestGame.spawn("lizardfolk", world, 3, 64, 4);
		assertSame(StoneSpearItem.block, lizardfolk.func_184614_ca().func_77973_b());
		assertSame(Items.field_185159_cQ, lizardfolk.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());

		// 1000 damage from a player's attack is far above the creature's health, so the hit should
		// kill it outright.
		lizardfolk.func_70097_a(DamageSource.func_76358_a(TestGame.player(world, 0, 64, 0)), 1000);
		assertFalse(lizardfolk.func_70089_S());
		List<ItemStack> drops = drops(world);
		// Exactly one stack is dropped. The spear and the off-hand item seen above are therefore
		// not dropped with it.
		assertEquals(1, drops.size());
		assertSame(Items.field_203183_eM, drops.get(0).func_77973_b());
		// A count of 1 means the single drop is one item, not a stack of several.
		assertEquals(1, drops.get(0).func_190916_E());
	}

	@Test
	void draconianWearsItsChestplateOnItsChest() {
		LivingEntity draconian = TestGame.spawn("draconian", TestGame.overworld(), 0, 64, 0);
		assertSame(Items.field_151052_q, draconian.func_184614_ca().func_77973_b());
		assertSame(Items.field_151023_V, draconian.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertTrue(draconian.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
	}

	@Test
	void refusedKillingBlowDropsNothing() {
		// The bone claw refuses a player's own hits; another creature's hits kill it.
		ServerWorld world = TestGame.overworld();
		LivingEntity boneClaw = TestGame.spawn("bone_claw", world, 0, 64, 0);
		// The player's 1000-damage hit must be refused in full: the claw stays alive and nothing
		// is dropped.
		boneClaw.func_70097_a(DamageSource.func_76358_a(TestGame.player(world, 2, 64, 0)), 1000);
		assertTrue(boneClaw.func_70089_S());
		assertTrue(drops(world).isEmpty());
		// The same amount from a spawned gorgon's attack is accepted. The first item entity in the
		// world is then the claw's drop.
		boneClaw.func_70097_a(DamageSource.func_76358_a(TestGame.spawn("gorgon", world, 0, 64, 2)), 1000);
		assertSame(Items.field_151103_aS, drops(world).get(0).func_77973_b());
	}

	@Test
	void creatureBuiltFromSpawnPacketHoldsTheSameWeapon() {
		// Built from a null spawn packet, as a client would build it. It must still report the
		// registered lizardfolk type and hold the same spear as a server-spawned one.
		LizardfolkEntity.CustomEntity client = new LizardfolkEntity.CustomEntity((FMLPlayMessages.SpawnEntity) null, TestGame.overworld());
		assertSame(LizardfolkEntity.entity, client.func_200600_R());
		assertSame(StoneSpearItem.block, client.func_184614_ca().func_77973_b());
	}
}
