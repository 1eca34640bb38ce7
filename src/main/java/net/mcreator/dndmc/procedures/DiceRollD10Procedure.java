/*
 * Simulates a ten-sided die roll. It puts the held item on a 35-tick cooldown, plays the
 * dndmc:diceroll sound at (x, y, z), then makes four Math.random() coin flips that pick one of
 * sixteen equally likely leaves. The eight leaves under the first flip give "1" to "8", two more
 * give "9" and "10", and the other six send a reroll message. Each face therefore comes up about
 * one time in sixteen and a reroll about three times in eight. The result is broadcast as chat
 * text to every player on the server.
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
public class DiceRollD10Procedure extends DndmcModElements.ModElement {
	public DiceRollD10Procedure(DndmcModElements instance) {
		super(instance, 386);
	}

	/**
	 * Needs entity, x, y, z, itemstack and world; any missing key logs to stderr and returns
	 * before the cooldown or sound, so nothing happens.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DiceRollD10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be boxed Integers; here they only position the sound.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		double Random4 = 0;
		// The cooldown is set on the item type, not on this stack, so every stack of that item is
		// blocked for 35 ticks (1.75 seconds); users that are not players get no cooldown.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), (int) 35);
		}
		// The sound plays on every call before the roll, reroll outcomes included, on the neutral
		// category at volume and pitch 1.
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("dndmc:diceroll")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		// Trace: Random 0.7, Random2 0.2, Random3 0.9, Random4 0.1 goes > 0.5, <= 0.5, > 0.5, <=
		// 0.5 and sends "6".
		Random = (Math.random());
		if (Random > 0.5) {
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						// getCurrentServer() is null when no server is running, and then the
						// result is dropped silently; otherwise the text goes to every player on
						// the server, not only the roller.
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("1"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("2"));
					}
				} else if (Random3 <= 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("3"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("4"));
					}
				}
			} else if (Random2 <= 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("5"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("6"));
					}
				} else if (Random3 <= 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("7"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("8"));
					}
				}
			}
		} else if (Random <= 0.5) {
			// Only the quarter of this half where Random2 and Random3 are both above 0.5 yields a
			// number; the other six leaves all send the same reroll text, about 6/16 of calls.
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("9"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("10"));
					}
				} else if (Random3 <= 0.5) {
					// Both outcomes of Random4 here send the same reroll text, so this last flip
					// does not change the result.
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
					}
				}
			} else if (Random2 <= 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
					}
				} else if (Random3 <= 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
					} else if (Random4 <= 0.5) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_148539_a(new StringTextComponent("The dice fell off the table. Reroll!"));
					}
				}
			}
		}
	}
}
