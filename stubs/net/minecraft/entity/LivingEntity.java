// Stand-in for the host's class net.minecraft.entity.LivingEntity: attributes, health, active effects and equipment kept in fields.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private float aiMoveSpeed;
	private int arrowCount;
	private Hand activeHand;
	/** dead */
	protected boolean field_70729_aU;
	/** moveStrafing, moveForward */
	public float field_70702_br;
	public float field_191988_bg;
	/** renderYawOffset, rotationYawHead, jumpMovementFactor */
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70747_aH = 0.02f;
	/** prevLimbSwingAmount, limbSwingAmount, limbSwing */
	public float field_184618_aE;
	public float field_70721_aZ;
	public float field_184619_aG;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = func_110138_aP();
	}

	/** registerAttributes */
	protected void func_110147_ax() {
		// Only three attributes are registered here; Minecraft registers more, among them
		// knockback resistance and armor toughness, so looking those up finds none here.
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	/** getAttributes */
	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	/** getAttribute: null when not registered */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** setHealth: between 0 and the max health */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** getCreatureAttribute */
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** tick: the base tick, then the living tick */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	/** baseTick: each active effect acts when ready and counts down; at the end it is removed */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		for (EffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.func_76455_a(this))
				remove(instance);
	}

	/** livingTick */
	public void func_70636_d() {
	}

	/** travel: no physics here */
	public void func_213352_e(Vec3d direction) {
	}

	/** addPotionEffect: replaces an active one of the same effect */
	public boolean func_195064_c(EffectInstance instance) {
		// A new instance replaces the active one outright, even a weaker or shorter one; Minecraft
		// merges them, keeping the higher amplifier or longer duration.
		EffectInstance old = effects.get(instance.func_188419_a());
		if (old != null)
			remove(old);
		effects.put(instance.func_188419_a(), instance);
		instance.func_188419_a().func_111185_a(this, attributes, instance.func_76458_c());
		return true;
	}

	/** getActivePotionEffects */
	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/** removePotionEffect */
	public boolean func_195063_d(Effect effect) {
		EffectInstance instance = effects.get(effect);
		if (instance != null)
			remove(instance);
		return instance != null;
	}

	/** clearActivePotions */
	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		for (EffectInstance instance : new ArrayList<>(effects.values()))
			remove(instance);
		return any;
	}

	private void remove(EffectInstance instance) {
		effects.remove(instance.func_188419_a());
		instance.func_188419_a().func_111187_a(this, attributes, instance.func_76458_c());
	}

	@Override
	public boolean func_82150_aj() {
		return effects.containsKey(Effects.field_76441_p);
	}

	/** attackEntityFrom: takes the amount from health; death at zero */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage comes straight off health here, with no armor, potion reduction or hurt cooldown
		// as in Minecraft.
		if (!func_70089_S())
			return false;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** fall: damage past 3 blocks */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		// Jump boost does not lower the damage here as it does in Minecraft.
		int damage = (int) Math.ceil((distance - 3) * damageMultiplier);
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, damage);
	}

	/** onDeath: the killer is told, the drops fall, the entity is removed */
	public void func_70645_a(DamageSource source) {
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = source.func_76346_g();
		if (killer instanceof LivingEntity)
			killer.func_70074_a(this);
		// Looting is always 0 and the hit always counts as recent here, and the entity is removed
		// at once; Minecraft works these out from the killer and keeps the body for a death
		// animation.
		func_213333_a(source, 0, true);
		func_70106_y();
	}

	/** dropSpecialItems */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** getHurtSound */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	/** getDeathSound */
	protected SoundEvent func_184615_bR() {
		return null;
	}

	/** getSoundVolume */
	protected float func_70599_aP() {
		return 1;
	}

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	/** setItemStackToSlot */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	/** getHeldItem */
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	/** setActiveHand */
	public void func_184598_c(Hand hand) {
		activeHand = hand;
	}

	/** getActiveHand */
	public Hand func_184600_cs() {
		return activeHand;
	}

	/** sendBreakAnimation: nothing to show here */
	public void func_213334_d(Hand hand) {
	}

	/** onFoodEaten: one of the stack is used up */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		// Only shrinks the stack; Minecraft also plays the eating sound and applies the food's
		// effects.
		stack.func_190918_g(1);
		return stack;
	}

	/** getArrowCountInEntity */
	public int func_85035_bI() {
		return arrowCount;
	}

	/** setArrowCountInEntity */
	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/** getRNG */
	public Random func_70681_au() {
		return field_70146_Z;
	}

	/** getAIMoveSpeed */
	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	/** setAIMoveSpeed */
	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	/** canBreatheUnderwater */
	public boolean func_70648_aU() {
		return false;
	}
}
