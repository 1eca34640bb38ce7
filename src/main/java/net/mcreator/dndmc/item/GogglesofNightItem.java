/*
 * Defines an armor material and registers a helmet made from it that runs a procedure on each
 * armor tick. The material's durability and protection come from four-entry arrays indexed by the
 * slot's func_188454_b value. The helmet's onArmorTick puts the wearing player into a map under
 * the key "entity" and hands that map to GogglesofNightHelmetTickEventProcedure. The static fields
 * are registry holders that stay null until items with those names are registered.
 */
package net.mcreator.dndmc.item;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.GogglesofNightHelmetTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GogglesofNightItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gogglesof_nighthelmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:gogglesof_nightbody")
	public static final Item body = null;
	@ObjectHolder("dndmc:gogglesof_nightlegs")
	public static final Item legs = null;
	@ObjectHolder("dndmc:gogglesof_nightboots")
	public static final Item boots = null;
	public GogglesofNightItem(DndmcModElements instance) {
		super(instance, 730);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's entry times 25; index 0 gives 13 * 25 = 325 and index 2
				// gives 16 * 25 = 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection per slot, read with the same index as durability.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "gogglesof_night";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// Registered as gogglesof_nighthelmet, which fills the helmet holder above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer 2 for the LEGS slot and layer 1 for any other, both under the
				// helmoftp_layer_ name.
				return "dndmc:textures/models/armor/" + "helmoftp_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The default armor tick runs before the procedure.
				super.onArmorTick(itemstack, world, entity);
				int x = (int) Math.floor(entity.field_70165_t);
				int y = (int) Math.floor(entity.field_70163_u);
				int z = (int) Math.floor(entity.field_70161_v);
				{
					// A fresh map is built on every tick, and the player is its only entry.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					GogglesofNightHelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("gogglesof_nighthelmet"));
	}
}
