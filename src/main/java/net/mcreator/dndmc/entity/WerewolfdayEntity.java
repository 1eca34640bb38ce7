/*
 * Defines a hostile melee mob and its client-side model, and plugs both into the mod's element
 * lifecycle. The constructor registers the element on the mod event bus. initElements then builds
 * the EntityType into the static entity field and queues suppliers for it and a spawn egg. init
 * adds the mob to each biome's monster spawn list and sets ground placement, and registerModels
 * binds a renderer that uses ModelHuman. CustomEntity reads the static field in its packet
 * constructor, and each tick it hands its position and world to
 * WerewolfdayOnEntityTickUpdateProcedure.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.WerewolfdayOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class WerewolfdayEntity extends DndmcModElements.ModElement {
    /**
     * Stays null until initElements assigns it, and the spawn egg supplier, the spawn setup in
     * init and the packet constructor all read it, so initElements has to run before any of them.
     */
    public static EntityType entity = null;

    public WerewolfdayEntity(DndmcModElements instance) {
        super(instance, 231);
        // Registering this instance on the mod event bus is what lets the @SubscribeEvent method
        // registerModels receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The custom client factory is the packet constructor below, so the client builds this mob
        // from the spawn message. Tracking range is 64, with position updates every 3 ticks.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
                        .func_206830_a("werewolfday").setRegistryName("werewolfday");
        // The supplier reads the static field when it is called, not when it is added, so it
        // yields the type built just above.
        elements.entities.add(() -> entity);
        // The egg uses the same registry name as the entity and is tied to the same static type.
        elements.items
                .add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("werewolfday"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Loops over every biome in the Forge registry, including biomes added by other mods, so
        // the mob can appear wherever monsters spawn.
        for (Biome biome : ForgeRegistries.BIOMES.getValues())
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 1, 1));
        // Spawns are placed on the ground, at the height of the motion-blocking heightmap that
        // ignores leaves, and are checked by the predicate MobEntity::func_223315_a.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Every instance draws the same ModelHuman with a shadow radius of 0.5 and one fixed
        // texture, because the texture method ignores its Entity argument.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
                renderManager -> new MobRenderer(renderManager, new ModelHuman(), 0.5f) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("dndmc:textures/humantext.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet's contents are not read, and the client builds the mob from the static
            // type, which is still null if initElements has not run.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 20;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Lower numbers take precedence when goals compete. This list gets melee attack at
            // speed factor 1.2, wandering at 0.8 and looking around, and the false flag turns off
            // MeleeAttackGoal's long memory of a target it can no longer see.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            // The second list picks targets: first it strikes back at whatever hurt the mob
            // (priority 2), then it hunts the nearest OrcEntity.CustomEntity (priority 5).
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            // The two false arguments turn off the line-of-sight and nearby-only checks when an
            // orc is chosen as a target.
            this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public net.minecraft.util.SoundEvent func_184639_G() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public net.minecraft.util.SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public void func_70030_z() {
            // The superclass update runs before the procedure is called, so the procedure sees the
            // mob's state after the normal tick logic.
            super.func_70030_z();
            // The coordinates are floored, so x = -0.7 gives -1 rather than 0; block
            // coordinates on the negative side name the block the mob stands in.
            int x = (int) Math.floor(this.field_70165_t);
            int y = (int) Math.floor(this.field_70163_u);
            int z = (int) Math.floor(this.field_70161_v);
            {
                // Inside this block the local shadows the static EntityType field of the same
                // name, so the map gets the mob itself, not its type.
                Entity entity = this;
                // A new map is built on every call, with x, y and z stored as boxed Integers and
                // the world stored under the key world.
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", field_70170_p);
                WerewolfdayOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each base value is set only if the attribute exists on this mob, so a missing one is
            // skipped and does not cause a NullPointerException.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
            // Unlike the three above, this attribute is registered when it is absent, so the
            // unconditional call on the next line always finds it and sets its base to 83.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(83);
        }
    }

    public static class ModelHuman extends EntityModel<Entity> {
        private final RendererModel right_leg;
        private final RendererModel left_leg;
        private final RendererModel body;
        private final RendererModel right_arm;
        private final RendererModel head;
        private final RendererModel left_arm;

        public ModelHuman() {
            field_78090_t = 128;
            field_78089_u = 128;
            right_leg = new RendererModel(this);
            right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
            // Each ModelBox gets the texture offsets u and v, then its corner and its size in
            // pixels relative to its part, with no inflation and no mirroring.
            right_leg.field_78804_l.add(new ModelBox(right_leg, 10, 44, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
            right_leg.field_78804_l.add(new ModelBox(right_leg, 0, 35, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
            left_leg = new RendererModel(this);
            left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
            left_leg.field_78804_l.add(new ModelBox(left_leg, 38, 28, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false));
            left_leg.field_78804_l.add(new ModelBox(left_leg, 28, 19, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
            body = new RendererModel(this);
            body.func_78793_a(-2.25F, 10.75F, 0.5F);
            body.field_78804_l.add(new ModelBox(body, 0, 17, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
            right_arm = new RendererModel(this);
            right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
            right_arm.field_78804_l.add(new ModelBox(right_arm, 42, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 6, 52, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 50, -2.0F, 7.0F, -4.0F, 1, 7, 2, 0.0F, false));
            // This 1 by 3 by 14 box runs from z -18 to -4 in front of the arm, and the next box
            // extends it by 2 more, to z -20.
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 14, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 10.0F, -20.0F, 1, 1, 2, 0.0F, false));
            head = new RendererModel(this);
            head.func_78793_a(0.0F, -2.0F, 0.0F);
            // A 6-pixel cube with plates added behind it, on both sides and on top, so the head is
            // covered everywhere except the front and the bottom.
            head.field_78804_l.add(new ModelBox(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 51, 36, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 11, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 44, 16, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 0, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 24, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
            left_arm = new RendererModel(this);
            left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
            // A flat 9 by 9 slab on the outer face of the arm. The next four boxes add a one-pixel
            // rim at y 15, at z 4.5, at y 5 and at z -5.5, and the last box is the arm itself.
            left_arm.field_78804_l.add(new ModelBox(left_arm, 17, 26, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 23, 46, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 16, 52, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 44, 46, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 32, 44, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 37, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
            // Each part is drawn on its own at the given scale, with no part attached to another,
            // so a rotation set on one part does not move the others.
            right_leg.func_78785_a(scale);
            left_leg.func_78785_a(scale);
            body.func_78785_a(scale);
            right_arm.func_78785_a(scale);
            head.func_78785_a(scale);
            left_arm.func_78785_a(scale);
        }

        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float scale) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, scale);
            // Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.571. f3 sets
            // one head rotation and f4 sets the other.
            this.head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head.field_78795_f = f4 / (180F / (float) Math.PI);
            // All four limb angles are multiplied by f1, so f1 = 0 leaves every limb at 0. The two
            // legs call the same function on the same argument with signs -1 and +1, so their
            // angles are always equal and opposite.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            // The arms advance 0.6662 per unit of f against 1.0 for the legs, so arms and legs
            // drift in and out of step. The right arm's argument is the left arm's shifted by π.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
        }
    }
}
