/*
 * Registers a usable item that passes the using player to ProtectionProcedure through a one-entry
 * dependency map, and exposes the item through a registry-filled static field.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.ProtectionProcedure;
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
public class ScrollofProtectionItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:scrollof_protection")
	public static final Item block = null;
	public ScrollofProtectionItem(DndmcModElements instance) {
		super(instance, 1129);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("scrollof_protection");
		}

		/**
		 * Both sides return SUCCESS with the stack currently in the hand; only the side where
		 * world.field_72995_K is false calls the procedure.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The server reads the scroll, so it is used up once.
			if (!world.field_72995_K) {
				// A new map is built on each use, holding only the key "entity" mapped to the
				// player, so the procedure receives nothing else.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProtectionProcedure.executeProcedure($_dependencies);
			}
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
	}
}
