// Stand-in for the host's class net.minecraft.entity.MobEntity: goals, attack target, move helper and navigator kept in fields; no AI runs.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	/** goalSelector */
	public final GoalSelector field_70714_bg = new GoalSelector();
	/** targetSelector */
	public final GoalSelector field_70715_bh = new GoalSelector();
	/** moveController */
	protected MovementController field_70765_h = new MovementController(this);
	/** navigator */
	protected PathNavigator field_70699_by = new PathNavigator(this, field_70170_p);
	/** experienceValue */
	protected int field_70728_aV;
	private boolean persistent;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		func_184651_r();
	}

	/** registerGoals */
	protected void func_184651_r() {
	}

	/** livingTick: the AI tasks update (the goals themselves do not run here) */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		func_70619_bc();
	}

	/** updateAITasks */
	protected void func_70619_bc() {
	}

	/** getAttackTarget: no AI runs, so no target is ever chosen */
	public LivingEntity func_70638_az() {
		return null;
	}

	/** attackEntityAsMob: hits with the attack damage attribute */
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.func_76358_a(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	/** getMoveHelper */
	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	/** getNavigator */
	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	/** setNoAI */
	public void func_94061_f(boolean noAI) {
	}

	/** enablePersistence */
	public void func_110163_bv() {
		persistent = true;
	}

	/** canDespawn */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return !persistent;
	}

	/** getAmbientSound */
	protected SoundEvent func_184639_G() {
		return null;
	}

	/** processInteract */
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	/** onInitialSpawn: the data passed in */
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT tag) {
		return data;
	}

	/** isNotColliding */
	public boolean func_205019_a(IWorldReader world) {
		return true;
	}

	/** canSpawnOn: the placement predicate the mod registers */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		return true;
	}
}
