/*
 * Simulates an eight-sided die rolled with an item stack. It uses the same input checks, item call
 * with 35, and sound as the six-sided version. It then draws up to three Math.random() values,
 * each split at 0.5, which pick one of eight leaves. Every leaf broadcasts a distinct number from
 * 1 to 8 through the current server, so unlike the six-sided die there is no reroll outcome.
 */
package net.mcreator.dndmc.procedures;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class DiceRollD8Procedure extends DndmcModElements.ModElement {
	public DiceRollD8Procedure(DndmcModElements instance) {
		super(instance, 384);
	}

	/**
	 * Validation is all-or-nothing: the first missing key of entity, x, y, z, itemstack or world
	 * is printed to standard error, and the method returns before any side effect.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DiceRollD8!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DiceRollD8!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DiceRollD8!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DiceRollD8!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DiceRollD8!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DiceRollD8!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be boxed Integer values because the cast unboxes; any other numeric type
		// throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Only a PlayerEntity gets func_185145_a called with the held item and 35.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 35);
		// The sound always plays before the roll, at x, y, z with a null player argument and both
		// float arguments set to 1.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
				SoundCategory.NEUTRAL, (float) 1, (float) 1);
		// The three draws form a three-bit choice. High, high, high gives "1" and low, low, low
		// gives "8", and each face has roughly a 12.5% chance. For example, draws of 0.2, 0.8 and
		// 0.4 go low, high, low and send "6".
		Random = (double) (Math.random());
		if (Random > 0.5) {
			Random2 = (double) (Math.random());
			if (Random2 > 0.5) {
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						// Each leaf fetches the server separately and skips the message if it is
						// null.
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("1"));
					}
				} else if (Random3 <= 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("2"));
					}
				}
			} else if (Random2 <= 0.5) {
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("3"));
					}
				} else if (Random3 <= 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("4"));
					}
				}
			}
		} else if (Random <= 0.5) {
			Random2 = (double) (Math.random());
			if (Random2 > 0.5) {
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("5"));
					}
				} else if (Random3 <= 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("6"));
					}
				}
			} else if (Random2 <= 0.5) {
				// Under low, low, the last draw picks 7 when above 0.5 and 8 otherwise; these are
				// the two leaves that the six-sided version spends on a reroll.
				Random3 = (double) (Math.random());
				if (Random3 > 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("7"));
					}
				} else if (Random3 <= 0.5) {
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("8"));
					}
				}
			}
		}
	}
}
