/*
 * Checks what happens when a player touches a creature. Output from commands run during the touch
 * is captured as text, and whether a player is on fire is read after each touch.
 */
package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** A player touching a creature runs its collision procedure. */
public class CreatureTouchTest {
	@Test
	void touchingGorgonPetrifiesTheNearestPlayer() {
		ServerWorld world = TestGame.overworld();
		LivingEntity gorgon = TestGame.spawn("gorgon", world, 0, 64, 0);
		ServerPlayerEntity player = TestGame.player(world, 1, 64, 0);
		// Captures output printed while the player touches the gorgon.
		String out = TestGame.output(() -> gorgon.func_70100_b_(player));
		// The command is echoed under the gorgon's name and block position. trim drops the
		// trailing line separator.
		assertEquals("[gorgon @ 0 64 0] /effect give @p dndmc:petrification 60 1", out.trim());
		assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation("dndmc:petrification")));
	}

	@Test
	void azerSetsOnlyAPlayerWithinThreeBlocksOnFire() {
		ServerWorld world = TestGame.overworld();
		LivingEntity azer = TestGame.spawn("azer", world, 0, 64, 0);
		// Touched from 5 blocks away, outside the three-block range, so this player is not set on
		// fire.
		ServerPlayerEntity far = TestGame.player(world, 5, 64, 0);
		azer.func_70100_b_(far);
		assertFalse(far.func_70027_ad());
		// Touched from 2 blocks away, within range.
		ServerPlayerEntity near = TestGame.player(world, 0, 64, 2);
		azer.func_70100_b_(near);
		assertTrue(near.func_70027_ad());
		// Setting the near player on fire leaves the far player untouched.
		assertFalse(far.func_70027_ad());
	}
}
