/*
 * Registers a four-piece armour set that shares one material. A single anonymous IArmorMaterial
 * supplies per-slot durability and defence, plus enchantability, texture name and a further float.
 * Four ArmorItem suppliers, one per slot, are queued with registry names that match the
 * @ObjectHolder ids above them, so Forge fills those static fields after registration.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AmberArmorItem extends DndmcModElements.ModElement {
	/**
	 * Each holder stays null until Forge injects the item registered under the matching id.
	 */
	@ObjectHolder("dndmc:amber_armorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("dndmc:amber_armorbody")
	public static final Item body = null;
	@ObjectHolder("dndmc:amber_armorlegs")
	public static final Item legs = null;
	@ObjectHolder("dndmc:amber_armorboots")
	public static final Item boots = null;

	public AmberArmorItem(DndmcModElements instance) {
		super(instance, 660);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Both arrays are indexed by the slot's index; index 2 gives a durability of 16 ×
				// 25 = 400 and a defence of 5.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 2, 5, 5, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 14;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "amber_armor";
			}

			@Override
			public float func_200901_e() {
				return 0.75f;
			}
		};
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only a LEGS slot maps to layer 2 and every other slot to layer 1, so the
						// leggings draw from the second texture sheet and the other three pieces
						// from the first.
						return "dndmc:textures/models/armor/amberarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("amber_armorhelmet"));
		// Each remaining piece repeats the same texture override and differs only in its slot and
		// registry name.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "dndmc:textures/models/armor/amberarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("amber_armorbody"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "dndmc:textures/models/armor/amberarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("amber_armorlegs"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "dndmc:textures/models/armor/amberarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("amber_armorboots"));
	}
}
