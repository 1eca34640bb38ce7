/*
 * Registers a hostile hill troll mob with the mod's element system and supplies its behaviour,
 * sounds, attributes and a cuboid model. The constructor subscribes the element to the mod event
 * bus so the client-only renderer hook is delivered. initElements builds the EntityType into the
 * shared static field and queues it and a spawn egg, and init then adds the type to every biome's
 * monster spawn list and sets its ground placement. CustomEntity's packet constructor reads that
 * static field, so initElements must run before any client spawn, and ModelHillTroll builds its
 * boxes once and re-poses head, legs and arms on each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class HillTrollEntity extends DndmcModElements.ModElement {
    /**
     * Shared by the registration suppliers, init and the packet constructor; it stays null until
     * initElements runs, so anything reading it earlier sees null.
     */
    public static EntityType entity = null;

    public HillTrollEntity(DndmcModElements instance) {
        super(instance, 448);
        // Registering this instance on the mod bus is what lets the @SubscribeEvent method
        // registerModels receive the model event.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves as both the normal factory and the custom client factory, so
        // spawn packets on the client reach the packet constructor, which ignores the packet and
        // rebuilds the entity from the static type. The entity is tracked within 64 and updated
        // every 3 ticks with velocity updates.
        entity = (EntityType) EntityType.Builder.<HillTrollEntity.CustomEntity>func_220322_a(HillTrollEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(HillTrollEntity.CustomEntity::new)

                .func_220321_a(1.7f, 5f)

                .func_206830_a("hill_troll").setRegistryName("hill_troll");
        // The lambda reads the static field when the supplier is called, not when it is queued, so
        // it returns the type built on the line above.
        elements.entities.add(() -> entity);
        // The egg also reads entity only when the supplier runs, and it is placed in the mod's
        // spawns tab under the same registry name as the entity.
        elements.items.add(() -> new SpawnEggItem(entity, -16751053, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("hill_troll"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // No biome is filtered out: every biome present in the Forge registry at common setup
        // gains a monster entry of weight 14 with a group size of exactly one (minimum and maximum
        // both 1).
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
        }
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only; the factory runs per render manager and wraps the model in a MobRenderer
        // with a 0.5 shadow radius.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            return new MobRenderer(renderManager, new ModelHillTroll(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    // Every troll instance uses this one fixed texture regardless of its state.
                    return new ResourceLocation("dndmc:textures/hilltroll.png");
                }
            };
        });
    }
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Depends on initElements having already filled the static field; before that this
            // would pass null as the type.
            this(entity, world);
        }

        public CustomEntity(EntityType<HillTrollEntity.CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 25;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            // The superclass goals are kept, and these are added to two selectors: the attack and
            // hurt-by targeting goals go into the second one. Lower numbers are higher priority,
            // but each selector orders only its own goals, so the numbers 1 to 7 are not one
            // shared ranking. Melee attack runs at speed 1.2 and wandering at 0.8.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new net.minecraft.entity.ai.goal.RestrictSunGoal(this));
            this.field_70714_bg.func_75776_a(2, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1.2, false));
            this.field_70715_bh.func_75776_a(3, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this, new Class[0]));
            this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.SwimGoal(this));
            this.field_70714_bg.func_75776_a(6, new net.minecraft.entity.ai.goal.LookRandomlyGoal(this));
            this.field_70715_bh.func_75776_a(7,
                    new net.minecraft.entity.ai.goal.NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Only delegates, so the drops are whatever the superclass produces.
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            // The sound is looked up in the Forge registry by id on every call, and the living,
            // hurt and death sounds reuse the cave troll ids.
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("dndmc:cavetrollliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("dndmc:cavetrollhurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("dndmc:cavetrolldeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        protected void func_110147_ax() {
            // The superclass call must come first so the base attributes exist before the values
            // below are applied.
            super.func_110147_ax();
            // Each of these three values (0.3, 85 and 8) is applied only if the attribute is
            // already present; an absent one is skipped silently rather than failing.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
            // This attribute may be missing from the map, so it is registered first. The set call
            // below dereferences it without a check and depends on this step.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
        }
    }
    public static class ModelHillTroll extends EntityModel<Entity> {
        /**
         * Holds no boxes, so rendering it draws nothing; it only keeps a pivot at (-11, 24, 0).
         */
        private final RendererModel measure;
        private final RendererModel right_leg;
        private final RendererModel left_leg;
        private final RendererModel body;
        private final RendererModel head;
        private final RendererModel left_arm;
        private final RendererModel right_arm;

        /**
         * Every part is a top-level piece with its own pivot in model space, not a child of the
         * body, so moving one part never carries another with it. Each box is given as texture
         * offset (u, v), corner offset from the pivot, then width, height and depth, with no
         * inflation and no mirroring.
         */
        public ModelHillTroll() {
            field_78090_t = 512;
            field_78089_u = 512;

            measure = new RendererModel(this);
            measure.func_78793_a(-11.0F, 24.0F, 0.0F);


            right_leg = new RendererModel(this);
            // The two legs share all box sizes and differ only in the sign of the pivot's x (plus
            // or minus 12.5). Each has a thigh 33 tall starting just below the pivot and a foot
            // slab 6 tall whose depth of 28 starts 9 further forward, so the foot sticks out in
            // front.
            right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
            right_leg.field_78804_l.add(new ModelBox(right_leg, 154, 42, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false));
            right_leg.field_78804_l.add(new ModelBox(right_leg, 41, 178, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false));

            left_leg = new RendererModel(this);
            left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
            left_leg.field_78804_l.add(new ModelBox(left_leg, 150, 150, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false));
            left_leg.field_78804_l.add(new ModelBox(left_leg, 60, 144, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false));

            body = new RendererModel(this);
            body.func_78793_a(9.0F, 22.0F, 2.0F);
            // The first three boxes form a torso of 42 by 44 by 19 with two thinner plates stacked
            // in front of it. The one-deep strips from y -38 downward narrow step by step (42, 30,
            // 26, 22, 22, 10 wide on the front), giving a tapering fringe below the torso.
            body.field_78804_l.add(new ModelBox(body, 0, 0, -30.0F, -81.0F, -7.0F, 42, 44, 19, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 98, 98, -29.0F, -79.0F, -11.0F, 40, 42, 4, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 182, 0, -27.0F, -77.0F, -13.0F, 36, 40, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 73, 81, -30.0F, -38.0F, -8.0F, 42, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 73, 76, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 73, 70, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 152, 91, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 166, 124, -31.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 122, 144, 12.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 98, 86, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 98, 91, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 45, 113, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 73, 63, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 83, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false));

            head = new RendererModel(this);
            head.func_78793_a(0.0F, -55.0F, 1.0F);
            // The main head cube is 24 by 25 by 25 and spans x -12 to 12. Each small 2-wide box
            // pair sits at x -14 and x 12, so they sit flush against the two side faces, and the
            // boxes at z -31 and -28 stick out in front of the face.
            head.field_78804_l.add(new ModelBox(head, 0, 63, -12.0F, -22.0F, -25.0F, 24, 25, 25, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 78, 118, -14.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 0, 12.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 60, 118, -14.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 103, 0, 12.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 103, 12, -14.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 12, 12.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 110, 15, -14.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 7, 15, 12.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 63, -3.0F, -13.0F, -31.0F, 6, 14, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 45, 118, 3.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 113, -5.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false));

            left_arm = new RendererModel(this);
            left_arm.func_78793_a(22.0F, -56.3889F, -1.6111F);
            // The arm box spans x -1 to 14 here and -14 to 1 on the right arm, so each arm hangs
            // outward from its pivot. With the pivot at y -56.3889 and a box offset of -0.6111,
            // the top of the arm lands at y -57.
            left_arm.field_78804_l.add(new ModelBox(left_arm, 122, 0, -1.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false));

            right_arm = new RendererModel(this);
            right_arm.func_78793_a(-22.0F, -56.3889F, -1.6111F);
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 113, -14.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
                                 float f5) {
            // Draws all seven parts at the scale f5. Since none is parented, each one has to be
            // rendered here on its own or it would not appear.
            measure.func_78785_a(f5);
            right_leg.func_78785_a(f5);
            left_leg.func_78785_a(f5);
            body.func_78785_a(f5);
            head.func_78785_a(f5);
            left_arm.func_78785_a(f5);
            right_arm.func_78785_a(f5);
        }

        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Dividing by 57.295776, the number of degrees in one radian, turns the two look
            // angles from degrees into radians; for example, 90 becomes about 1.571.
            this.head.field_78796_g = f3 / 57.295776f;
            this.head.field_78795_f = f4 / 57.295776f;

            // The legs swing on cos(f) and the arms on cos(0.6662 f), scaled by f1 with no cap.
            // The left leg is negated and the right arm is shifted by pi, so each pair moves in
            // opposite phase. Worked example with f = 0 and f1 = 1: the left leg is at -1, the
            // right leg at 1, the right arm at -1 and the left arm at 1 radian. Because the two
            // frequencies differ, the legs and arms drift in and out of step as f grows.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;

        }
    }
}
