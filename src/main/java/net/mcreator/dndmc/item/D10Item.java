/*
 * Defines an item named d10 whose func_77659_a override passes the player, its floored block
 * position, the held stack and the world to DiceRollD10Procedure in a string-keyed map. It does
 * this only when world.field_72995_K is false.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.DiceRollD10Procedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class D10Item extends DndmcModElements.ModElement {
	/**
	 * Null until Forge injects the registered dndmc:d10 item, so it must not be read before
	 * registration.
	 */
	@ObjectHolder("dndmc:d10")
	public static final Item block = null;
	public D10Item(DndmcModElements instance) {
		super(instance, 1132);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("d10");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// The server rolls, so each roll is broadcast once.
			if (!world.field_72995_K) {
				// Math.floor before the int cast keeps negative coordinates on the right block: x
				// = -2.3 becomes -3, where a bare cast gives -2.
				int x = (int) Math.floor(entity.field_70165_t);
				int y = (int) Math.floor(entity.field_70163_u);
				int z = (int) Math.floor(entity.field_70161_v);
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				DiceRollD10Procedure.executeProcedure($_dependencies);
			}
			// SUCCESS comes back with the same held stack whether or not the branch ran; nothing
			// here changes the stack.
			return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
		}
	}
}
