/*
 * Registers a hostile monster type that flies, along with its spawn egg and client renderer, and
 * defines the mob's behaviour and its box-built model. The constructor hooks this element onto the
 * mod event bus so that registerModels runs on the client. initElements builds the EntityType into
 * the static entity field, which the spawn egg supplier and the packet constructor of CustomEntity
 * both read, so it must run before either is used. CustomEntity installs flying movement and
 * navigation, a priority-ordered set of goals, fixed attribute values and phantom sounds, and
 * passes itself to two procedures: one when hurt and one on initial spawn. ModelCloaker lays out
 * four independent parts and sets the head and wing angles from the render arguments.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeCloakerEntityIsHurtProcedure;
import net.mcreator.dndmc.procedures.FakeCloakerOnInitialEntitySpawnProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The number 471 is handed to the parent element as is, and the nested classes share the static
 * entity type declared here.
 */
@DndmcModElements.ModElement.Tag
public class FakeCloakerEntity extends DndmcModElements.ModElement {
    /**
     * This raw EntityType stays null until initElements assigns it, and the packet constructor and
     * the spawn egg both dereference it.
     */
    public static EntityType entity = null;

    public FakeCloakerEntity(DndmcModElements instance) {
        super(instance, 471);
        // Registering on the mod event bus is what lets the @SubscribeEvent method below be
        // called; without it, no renderer is attached to CustomEntity.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The builder uses the monster category, velocity updates, tracking range 64, update
        // interval 3 and the packet constructor as client factory, and passes 0.7f and 1.9f to
        // func_220321_a. The same "fake_cloaker" string is used as the registry name here and for
        // the spawn egg.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f))
                        .func_206830_a("fake_cloaker").setRegistryName("fake_cloaker");
        // The supplier reads the field when it is called, so it returns the type assigned just
        // above rather than null.
        elements.entities.add(() -> entity);
        // The two negative ints are the spawn egg's pair of colours. The item properties get
        // func_200916_a(null).
        elements.items.add(() -> new SpawnEggItem(entity, -15197906, -7435155, new Item.Properties().func_200916_a(null)).setRegistryName("fake_cloaker"));
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Every CustomEntity is drawn with a new ModelCloaker and the float 0.5f. The texture
        // override ignores its entity argument and always returns the same path.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelCloaker(), 0.5f) {
            @Override
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("dndmc:textures/cloaker.png");
            }
        });
    }

    /**
     * This is the server and client mob: flying movement, custom chase and wander goals, fixed
     * attributes, and hooks into the hurt and spawn procedures.
     */
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // This is the client creation path from a spawn packet. It ignores the packet and
            // delegates with the static type, so it needs initElements to have run first.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
            // The flying controller and navigator replace the defaults. The chase goal below
            // writes destinations straight into field_70765_h, so it depends on this controller.
            this.field_70765_h = new FlyingMovementController(this);
            this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
        }

        /**
         * Goals in field_70714_bg get priorities 1 to 4 and target goals in field_70715_bh get 5
         * and 6; both are added after the parent's own.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // setup() declares the MOVE flag and returns this, so the anonymous goal can be built
            // and registered in one expression.
            this.field_70714_bg.func_75776_a(1, new Goal() {
                Goal setup() {
                    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
                    return this;
                }

                // Starting needs a non-null func_70638_az() and a func_75640_a() on the movement
                // controller that returns false.
                public boolean func_75250_a() {
                    if (FakeCloakerEntity.CustomEntity.this.func_70638_az() != null && !FakeCloakerEntity.CustomEntity.this.func_70605_aq().func_75640_a())
                        return true;
                    else
                        return false;
                }

                // Continuing needs func_75640_a() to be true, a non-null target and func_70089_S()
                // true on it. This is the opposite controller state from the one the start check
                // requires.
                public boolean func_75253_b() {
                    return FakeCloakerEntity.CustomEntity.this.func_70605_aq().func_75640_a()
                            && FakeCloakerEntity.CustomEntity.this.func_70638_az() != null && FakeCloakerEntity.CustomEntity.this.func_70638_az().func_70089_S();
                }

                // On start, the destination is set to the target's func_174824_e(1.0F) point with
                // speed 1.
                public void func_75249_e() {
                    LivingEntity livingentity = FakeCloakerEntity.CustomEntity.this.func_70638_az();
                    Vec3d vector3d = livingentity.func_174824_e(1.0F);
                    FakeCloakerEntity.CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
                }

                // Each call either attacks via func_70652_k when the two bounding boxes intersect,
                // or re-aims when func_70068_e returns under 16. At 16 or more it sets nothing and
                // the previous destination stays.
                public void func_75246_d() {
                    LivingEntity livingentity = FakeCloakerEntity.CustomEntity.this.func_70638_az();
                    if (FakeCloakerEntity.CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                        FakeCloakerEntity.CustomEntity.this.func_70652_k(livingentity);
                    } else {
                        double dist = FakeCloakerEntity.CustomEntity.this.func_70068_e(livingentity);
                        if (dist < 16) {
                            Vec3d vector3d = livingentity.func_174824_e(1.0F);
                            FakeCloakerEntity.CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
                        }
                    }
                }
            }.setup());
            // The wander goal gets 0.8 and 20. Its override picks any point in a cube of
            // half-width 16 around the mob, vertical axis included. For example, nextFloat 0.25
            // gives (0.5 - 1) * 16 = -8 on that axis.
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
                @Override
                protected Vec3d func_190864_f() {
                    Random random = FakeCloakerEntity.CustomEntity.this.func_70681_au();
                    double dir_x = FakeCloakerEntity.CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_y = FakeCloakerEntity.CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_z = FakeCloakerEntity.CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            // Melee attack is added with speed 1.2 and false. Targeting players comes before
            // retaliating against whoever hurt the mob.
            this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
            this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * This returns false for every distance passed in.
         */
        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        /**
         * Each call looks the sound up in the Forge sound registry by its phantom id and casts the
         * result. The hurt sound is the same whatever the DamageSource.
         */
        @Override
        public SoundEvent func_184639_G() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.death"));
        }

        /**
         * This is a constant 1.0F.
         */
        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * The empty body ignores both floats, so calls reaching this override change nothing on
         * this entity.
         */
        @Override
        public void func_180430_e(float l, float d) {
        }

        /**
         * The hurt procedure runs on every call, before super decides whether damage applies, so
         * it also runs for hits that super then rejects.
         */
        @Override
        public boolean func_70097_a(DamageSource damagesource, float amount) {
            // The coordinates are floored: x = -3.7 gives -4, not -3.
            int x = (int) Math.floor(this.field_70165_t);
            int y = (int) Math.floor(this.field_70163_u);
            int z = (int) Math.floor(this.field_70161_v);
            Entity entity = this;
            damagesource.func_76346_g();
            {
                // The procedure receives only this map, with the coordinates boxed as Integers and
                // the world added under "world".
                java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
                $_dependencies.put("entity", entity);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                FakeCloakerEntityIsHurtProcedure.executeProcedure($_dependencies);
            }
            // The result comes only from super, so nothing the procedure does through the map
            // changes this method's return value.
            return super.func_70097_a(damagesource, amount);
        }

        /**
         * On initial spawn, super runs first and its data is returned unchanged. The spawn
         * procedure gets a map holding only the entity.
         */
        @Override
        public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
                CompoundNBT tag) {
            ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
            world.func_201672_e();
            int x = (int) Math.floor(this.field_70165_t);
            int y = (int) Math.floor(this.field_70163_u);
            int z = (int) Math.floor(this.field_70161_v);
            Entity entity = this;
            {
                java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
                $_dependencies.put("entity", entity);
                FakeCloakerOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
            }
            return retval;
        }

        /**
         * The first three attributes are set to 0.3, 78 and 12 only if they already exist. The
         * last two are registered when missing and then set to 6 and 0.3, which is why those lines
         * need no null check.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(78);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
            if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
        }

        /**
         * The empty body uses none of its arguments.
         */
        @Override
        protected void func_184231_a(double y, boolean p_184231_3_, BlockState blockIn, BlockPos pos) {
        }

        /**
         * Whatever val a caller passes, super always receives true.
         */
        @Override
        public void func_189654_d(boolean val) {
            super.func_189654_d(true);
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // After the parent's update, true is re-applied through the override above, so the
            // flag is forced true from both paths.
            this.func_189654_d(true);
        }
    }

    /**
     * The model is made of four unparented RendererModel parts on a 128 by 128 texture grid, set
     * through field_78090_t and field_78089_u.
     */
    public static class ModelCloaker extends EntityModel {
        private final RendererModel bone;
        private final RendererModel head;
        private final RendererModel left_wing;
        private final RendererModel right_wing;

        public ModelCloaker() {
            field_78090_t = 128;
            field_78089_u = 128;
            bone = new RendererModel(this);
            // The three floats go to func_78793_a for the body part. Each ModelBox takes texture u
            // and v, then origin x, y, z, then sizes, a 0 inflate and no mirroring.
            bone.func_78793_a(0.0F, 15.0F, 5.0F);
            bone.field_78804_l.add(new ModelBox(bone, 0, 18, -3.0F, -4.0F, 15.0F, 6, 3, 6, 0.0F, false));
            // This thin box starts at z 27 with depth 36, so it reaches z 63 relative to the
            // body's pivot, beyond every other body box.
            bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0F, -2.0F, 27.0F, 2, 1, 36, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 14, 28, -1.0F, -3.0F, 30.0F, 2, 1, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 48, 48, -4.0F, -5.0F, -5.0F, 8, 4, 20, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 26, 22, -1.0F, -3.0F, 35.0F, 2, 1, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 26, 18, -1.0F, -3.0F, 40.0F, 2, 1, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 27, -2.0F, -3.0F, 21.0F, 4, 2, 6, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 24, 8, -1.0F, -3.0F, 45.0F, 2, 1, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 24, 4, -1.0F, -3.0F, 50.0F, 2, 1, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 37, -5.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 18, 0, -1.0F, -3.0F, 55.0F, 2, 1, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 16, 19, 4.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false));
            // The head is a single 6 by 6 by 6 cube at its own pivot, so it can turn independently
            // of the body.
            head = new RendererModel(this);
            head.func_78793_a(0.0F, 12.0F, 0.0F);
            head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F, false));
            left_wing = new RendererModel(this);
            // The wings sit at pivots x -4 and +4 and their boxes mirror each other in x: the left
            // wing's main panel spans -14 to 0 and the right wing's spans 0 to 14.
            left_wing.func_78793_a(-4.0F, 12.0F, 10.0F);
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 59, -15.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 12, -14.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 42, 72, -16.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 37, -14.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false));
            right_wing = new RendererModel(this);
            right_wing.func_78793_a(4.0F, 12.0F, 10.0F);
            right_wing.field_78804_l.add(new ModelBox(right_wing, 57, 22, 14.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 40, 0, 0.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 15, -1.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 22, 62, 15.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false));
        }

        /**
         * Only the last float is used, and each part is drawn on its own, so none inherits another
         * part's rotation.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            bone.func_78785_a(f5);
            head.func_78785_a(f5);
            left_wing.func_78785_a(f5);
            right_wing.func_78785_a(f5);
        }

        /**
         * This writes the three rotation fields of the given part in x, y, z order.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Degrees become radians by dividing by 180/π; for example f3 = 90 gives about 1.5708.
            this.head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head.field_78795_f = f4 / (180F / (float) Math.PI);
            // The right wing's phase is the left wing's plus π. Both are scaled by f1, so when f1
            // is 0 both wings rest at angle 0.
            this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
        }
    }
}
