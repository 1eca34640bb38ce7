/*
 * Simulates a twelve-sided die with four successive coin flips and sends the result as chat text
 * through the running server. A caller fills a dependencies map, and executeProcedure checks it
 * before doing anything. It then makes the item call for a player and plays the dndmc:diceroll
 * sound at the given block position. Finally it walks a binary tree of Math.random() comparisons
 * to one of sixteen leaves: twelve send the numbers 1 to 12 and four send a reroll message, so
 * each number has probability 1/16 and a reroll 1/4.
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
public class DiceRollD12Procedure extends DndmcModElements.ModElement {
	/**
	 * Passes the shared instance and the constant 388 to the ModElement constructor; the D20
	 * procedure passes 390 instead.
	 */
	public DiceRollD12Procedure(DndmcModElements instance) {
		super(instance, 388);
	}

	/**
	 * Needs six non-null entries: entity, x, y, z, itemstack and world. They are checked in that
	 * order, and the first missing one is reported on System.err and ends the call before any
	 * sound, item call or message.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DiceRollD12!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be boxed Integer values, because casting an Object to int unboxes
		// through Integer; a Double here would throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// The initial zeros are never read, since every path overwrites them; each call draws
		// exactly four random values, one per level of the tree.
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		double Random4 = 0;
		// Non-player entities skip this step; for a player, the item from itemstack.func_77973_b()
		// and the value 35 go to func_185145_a on its func_184811_cZ object.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 35);
		// The sound is looked up by name in the Forge sound registry and played at the block
		// coordinates with volume and pitch 1. It happens before the roll, so it plays even when
		// no server is found below.
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("dndmc:diceroll")), SoundCategory.NEUTRAL, (float) 1.0, (float) 1.0);
		// Each level reads one bit: a value above 0.5 takes the upper branch, and 0.5 itself goes
		// lower. The face is 1 + 8·(Random<=0.5) + 4·(Random2<=0.5) + 2·(Random3<=0.5) +
		// (Random4<=0.5); for example, 0.3, 0.7, 0.2, 0.9 gives 1+8+0+2+0 = 11.
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							// getCurrentServer returns null when no server is running, and then
							// the result is dropped with no fallback; every leaf repeats this
							// guard.
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("1"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("2"));
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("3"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("4"));
						}
					}
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("5"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("6"));
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("7"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("8"));
						}
					}
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("9"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("10"));
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("11"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("12"));
						}
					}
				}
			} else if (Random2 <= 0.5) {
				// Formula values 13 to 16 have no face, so all four leaves under this branch send
				// the reroll message, which gives the 4 in 16 reroll chance.
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
						}
					} else if (Random4 <= 0.5) {
						{
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
						}
					}
				}
			}
		}
	}
}
