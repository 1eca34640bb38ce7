/*
 * Simulates a twenty-sided die with five successive coin flips and sends the outcome as chat text
 * through the running server. It follows the same steps as the twelve-sided procedure, with one
 * more level in the tree. executeProcedure validates the dependencies map, makes the item call for
 * a player, plays the dndmc:diceroll sound, then walks thirty-two leaves. Leaves 1 to 20 send
 * their number and the remaining twelve send a reroll message, so each face has probability 1/32
 * and a reroll 12/32 = 3/8.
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
public class DiceRollD20Procedure extends DndmcModElements.ModElement {
	/**
	 * Hands the shared instance and the constant 390 to the ModElement constructor.
	 */
	public DiceRollD20Procedure(DndmcModElements instance) {
		super(instance, 390);
	}

	/**
	 * Uses the same six keys, in the same order, with the same early return as the D12 procedure;
	 * only the error text names DiceRollD20.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DiceRollD20!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be boxed Integer values; any other Number type makes the cast throw
		// ClassCastException before the sound plays.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// There are five holders, one per tree level; every path sets all five, so each roll draws
		// exactly five random values.
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		double Random4 = 0;
		double Random5 = 0;
		// Only a PlayerEntity gets the func_185145_a call with the item from
		// itemstack.func_77973_b() and 35; other entities still get the sound and a result.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 35);
		// The sound is fixed at volume and pitch 1 in the NEUTRAL category and plays whether or
		// not a server is found later.
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("dndmc:diceroll")), SoundCategory.NEUTRAL, (float) 1.0, (float) 1.0);
		// Face = 1 + 16·(Random<=0.5) + 8·(Random2<=0.5) + 4·(Random3<=0.5) + 2·(Random4<=0.5) +
		// (Random5<=0.5), and values above 20 reroll. For example, 0.4, 0.8, 0.6, 0.1, 0.3 gives
		// 1+16+0+0+2+1 = 20, reached through the Random4 <= 0.5 and Random5 <= 0.5 branches under
		// the top-level else.
		Random = Math.random();
		// The paired tests > 0.5 and <= 0.5 cover every value Math.random() returns, so exactly
		// one branch runs at each level and one leaf is always reached.
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								// A null server drops the message with no fallback; every leaf in
								// the tree has this same guard.
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("1"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("2"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("3"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("4"));
							}
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("5"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("6"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("7"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("8"));
							}
						}
					}
				}
			} else if (Random2 <= 0.5) {
				// Random2 <= 0.5 adds 8, so this half of the upper subtree holds faces 9 to 16.
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("9"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("10"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("11"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("12"));
							}
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("13"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("14"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("15"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("16"));
							}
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
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("17"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("18"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("19"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("20"));
							}
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						}
					}
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						} else if (Random5 <= 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = Math.random();
						if (Random5 > 0.5) {
							{
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
							}
						} else if (Random5 <= 0.5) {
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
}
