/*
 * Feeds a player each food in turn and checks the hunger gained and that exactly one item is used
 * up.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.TestGame;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** The foods. */
class FoodsTest {
	@Test
	void eachFoodIsEatenFeedingItsHungerAndUsingOne() {
		// Loads the mod inside the test, before any food is looked up.
		Launcher.load();
		String[] foods = { "ginger", "squash", "banana", "raw_owlbear", "raw_venison" };
		int[] hunger = { 2, 3, 4, 3, 3 };
		for (int i = 0; i < foods.length; i++) {
			ServerWorld world = TestGame.overworld();
			ServerPlayerEntity player = TestGame.player(world, 0, 64, 0);
			// Hunger starts at 10, below full, so the player can eat and the gain can be measured.
			player.func_71024_bL().func_75114_a(10);
			Item food = ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc", foods[i]));
			// A stack of two, so eating one should leave 1.
			ItemStack stack = new ItemStack(food, 2);
			player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
			// Using the food must report SUCCESS, which starts eating.
			assertEquals(ActionResultType.SUCCESS, food.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a(), foods[i]);
			// Finishes eating at once instead of waiting out the use duration.
			food.func_77654_b(stack, world, player);
			// For example, banana: 10 + 4 = 14.
			assertEquals(10 + hunger[i], player.func_71024_bL().func_75116_a(), foods[i]);
			assertEquals(1, stack.func_190916_E(), foods[i]);
		}
	}
}
