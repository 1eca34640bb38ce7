/*
 * Defines a flying monster-class creature: its EntityType and spawn egg, its spawning in five
 * forest-type biomes, its client renderer and its box model. The constructor hooks this element
 * onto the mod event bus. initElements then builds the type into the static entity field and
 * queues suppliers for it, init adds spawn entries and placement rules, and registerModels binds
 * CustomEntity to a MobRenderer drawn with ModelPseudodragon. CustomEntity swaps in flying
 * movement, adds chase and wander goals, sets attributes and runs a procedure on player contact.
 * All of these read the static entity field, so initElements must run before init, the suppliers
 * or the packet constructor.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class PseudodragonEntity extends DndmcModElements.ModElement {
    /**
     * Stays null until initElements runs. The suppliers, the spawn entries added in init and the
     * packet constructor all read it afterwards, so using any of them earlier would see null.
     */
    public static EntityType entity = null;

    /**
     * Passes 226 to the superclass unchanged. Registering this on the mod event bus is what lets
     * registerModels, marked with SubscribeEvent, receive ModelRegistryEvent.
     */
    public PseudodragonEntity(DndmcModElements instance) {
        super(instance, 226);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves both as the normal factory and, through setCustomClientFactory,
        // as the packet constructor. func_220321_a receives 0.6 by 1.8, and the same id
        // "pseudodragon" goes to both func_206830_a and setRegistryName.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.6f, 1.8f).func_206830_a("pseudodragon")
                .setRegistryName("pseudodragon");
        // The lambda reads the static field when it is invoked rather than when it is added, so it
        // yields the type built just above.
        elements.entities.add(() -> entity);
        // Each call of this supplier builds a new SpawnEggItem tied to entity, with two fixed
        // colour ints and the DNDMCSpawnsItemGroup tab, registered under the same name as the
        // entity.
        elements.items
                .add(() -> new SpawnEggItem(entity, -11664380, -14474461, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                        .setRegistryName("pseudodragon"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Visits every registered biome. The five ifs are independent rather than else-if, so all
        // five are checked even after a match, but the flag only ever goes from false to true.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            // A ResourceLocation with no namespace resolves to the minecraft namespace, so these
            // compare against the vanilla biome ids.
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Each matching biome gets one entry in its MONSTER list with weight 7 and a group
            // size of exactly 1. Running init a second time would add a duplicate entry to each of
            // those biomes.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 1));
        }
        // Registered once, after the loop: ON_GROUND placement checked against
        // MOTION_BLOCKING_NO_LEAVES heights, with MobEntity::func_223315_a as the spawn predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client-only. Each render manager gets a fresh MobRenderer wrapping a new
        // ModelPseudodragon, with a shadow size of 0.5.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
                renderManager -> new MobRenderer(renderManager, new ModelPseudodragon(), 0.5f) {
                    // Ignores the entity argument and builds the same texture location on every
                    // call.
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("dndmc:textures/pseudodragon.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Discards the packet and delegates using the static entity type, so this path needs
            // initElements to have run first.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 3;
            func_94061_f(false);
            // Assigned after super(...) returns, so these flying versions replace whatever the
            // superclass constructor installed. The navigator is passed field_70170_p as stored by
            // the superclass.
            this.field_70765_h = new FlyingMovementController(this);
            this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
        }

        @Override
        protected void func_184651_r() {
            // super runs first, so inherited goals exist before these are added. Each call passes
            // a number from 1 to 6 with its goal, and the HurtByTargetGoal goes to field_70715_bh
            // instead of field_70714_bg.
            super.func_184651_r();
            // Flying chase, declared with only the MOVE flag, so it claims movement but does not
            // claim looking or targeting.
            this.field_70714_bg.func_75776_a(1, new Goal() {
                {
                    func_220684_a(EnumSet.of(Flag.MOVE));
                }

                // Starts only when a target exists and the movement controller's func_75640_a
                // reports false.
                public boolean func_75250_a() {
                    return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
                }

                // Keeps running while func_75640_a is true and the target is present and passes
                // func_70089_S. Once any of these fails, the goal stops.
                public boolean func_75253_b() {
                    return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
                            && CustomEntity.this.func_70638_az().func_70089_S();
                }

                // On start, steers straight at the target's point from func_174824_e(1.0F), with
                // speed factor 1.0.
                public void func_75249_e() {
                    LivingEntity livingentity = CustomEntity.this.func_70638_az();
                    Vec3d vec3d = livingentity.func_174824_e(1.0F);
                    CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
                }

                public void func_75246_d() {
                    LivingEntity livingentity = CustomEntity.this.func_70638_az();
                    // Overlapping bounding boxes trigger func_70652_k on the target. No cooldown
                    // is kept here, so the call is made on every tick while the boxes touch.
                    if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                        CustomEntity.this.func_70652_k(livingentity);
                    } else {
                        // Without contact, the goal re-aims only while d0 from func_70068_e is
                        // below 16.0. Beyond that, the move target stays as set at start or by an
                        // earlier tick.
                        double d0 = CustomEntity.this.func_70068_e(livingentity);
                        if (d0 < 16.0D) {
                            Vec3d vec3d = livingentity.func_174824_e(1.0F);
                            CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
                        }
                    }
                }
            });
            // RandomWalkingGoal receives (this, 1, 20), and func_190864_f replaces its position
            // choice with a point picked in open space around the mob.
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
                protected Vec3d func_190864_f() {
                    Random random = CustomEntity.this.func_70681_au();
                    // nextFloat() in [0,1) becomes [-1,1) after *2-1, then [-16,16) after *16. For
                    // example, 0.75 gives 0.5*16 = 8, so the target is x+8. Each axis draws its
                    // own value, including y, so the point can lie above or below.
                    double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            // MeleeAttackGoal at speed 1.2 with false as its third argument, numbered after the
            // flying chase at 1 and the wander at 2.
            this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            // Returns a fixed CreatureAttribute constant, whatever the entity's state.
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Only delegates to super, so the outcome is exactly the inherited one.
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            // Looked up by id in the Forge sound registry on every call, not cached. The living,
            // hurt and death sounds each use their own id.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pseudodragonliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The DamageSource is ignored, so every kind of damage plays the same sound.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pseudodragonhurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pseudodragondeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1F;
        }

        /**
         * Empty body: both float arguments are dropped and super is never called, so the inherited
         * handling does not run.
         */
        @Override
        public void func_180430_e(float l, float d) {
        }

        @Override
        public void func_70100_b_(PlayerEntity sourceentity) {
            // super runs first, then the procedure is called on every invocation. The procedure's
            // map carries only the "entity" key, bound to this creature.
            super.func_70100_b_(sourceentity);
            Entity entity = this;
            int x = (int) Math.floor(this.field_70165_t);
            int y = (int) Math.floor(this.field_70163_u);
            int z = (int) Math.floor(this.field_70161_v);
            {
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            // super runs first, so the attributes it registers exist. The first three values are
            // written only if the attribute is already registered and are skipped otherwise:
            // field_111263_d gets 0.3, field_111267_a 14 and field_188791_g 11.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
            // These two are registered when missing, so the calls to func_111128_a that set them
            // can never hit null.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
            if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
        }

        /**
         * Empty body: the inherited handling of these four arguments is replaced by nothing.
         */
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        // Gravity stays disabled whatever value is requested
        @Override
        public void func_189654_d(boolean ignored) {
            super.func_189654_d(true);
        }

        @Override
        public void func_70636_d() {
            // Reapplies func_189654_d(true) after each super call. Through the override above,
            // that always reaches super with true, so any change made inside super.func_70636_d is
            // undone on the same call.
            super.func_70636_d();
            this.func_189654_d(true);
        }
    }

    /**
     * Box model made of eight parts, each a RendererModel with its own pivot; boxes are placed
     * relative to that pivot.
     */
    public static class ModelPseudodragon extends EntityModel {
        private final RendererModel head;
        private final RendererModel rightfront;
        private final RendererModel left_wing;
        private final RendererModel body;
        private final RendererModel right_wing;
        private final RendererModel rightback;
        private final RendererModel leftfront;
        private final RendererModel leftback;

        public ModelPseudodragon() {
            // Both texture dimensions are 128, and every texture offset used below stays under
            // that.
            field_78090_t = 128;
            field_78089_u = 128;

            head = new RendererModel(this);
            // func_78793_a sets a part's pivot. Each ModelBox then takes texture u and v, an x, y,
            // z offset, three sizes, an inflation of 0 and a mirror flag.
            head.func_78793_a(0.0F, 14.0F, -8.0F);
            head.field_78804_l.add(new ModelBox(head, 0, 0, -2.0F, -2.0F, -7.0F, 4, 3, 3, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 34, 2.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 15, 35, -3.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 25, 30, 2.0F, -3.0F, -4.0F, 1, 1, 2, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 33, 10, -3.0F, -3.0F, -4.0F, 1, 1, 2, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 60, -2.0F, -3.0F, -4.0F, 4, 4, 4, 0.0F, false));

            // The four legs share identical two-box shapes and texture offsets. Only their pivots
            // differ: x is ±2 and z is -4 or 6, all at height 19.
            rightfront = new RendererModel(this);
            rightfront.func_78793_a(2.0F, 19.0F, -4.0F);
            rightfront.field_78804_l.add(new ModelBox(rightfront, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
            rightfront.field_78804_l.add(new ModelBox(rightfront, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

            left_wing = new RendererModel(this);
            left_wing.func_78793_a(-3.0F, 14.5F, 1.0F);
            left_wing.field_78804_l.add(new ModelBox(left_wing, 7, 13, -14.0F, -0.5F, -7.0F, 3, 1, 1, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 19, 30, -15.0F, -0.5F, -7.0F, 1, 1, 2, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 57, 24, -9.0F, -0.5F, -6.0F, 1, 1, 9, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 45, 45, -12.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 57, -11.0F, -0.5F, -7.0F, 1, 1, 10, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 58, 47, -13.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 34, -10.0F, -0.5F, -7.0F, 1, 1, 13, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 48, -8.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 19, 21, -3.0F, -0.5F, -7.0F, 3, 1, 13, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 27, 49, -7.0F, -0.5F, -6.0F, 2, 1, 10, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 42, 0, -5.0F, -0.5F, -7.0F, 2, 1, 12, 0.0F, false));

            // Body boxes run along z from -8 (box at 308) to 34 (29 + 5 at 305): a 6-by-5-by-15
            // trunk, with a chain of narrower boxes behind it.
            body = new RendererModel(this);
            body.func_78793_a(0.0F, 21.0F, 0.0F);
            body.field_78804_l.add(new ModelBox(body, 0, 0, -3.0F, -7.0F, -6.0F, 6, 5, 15, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 28, 35, -1.0F, -6.0F, 11.0F, 2, 2, 12, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 58, 0, -2.0F, -6.0F, 23.0F, 3, 3, 6, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 6, -1.0F, -6.0F, 29.0F, 1, 1, 5, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 42, 0, -1.0F, -8.0F, 0.0F, 2, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 20, -2.0F, -7.0F, 9.0F, 4, 4, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 27, 5, -2.0F, -8.0F, -8.0F, 4, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 42, 5, -1.0F, -8.0F, -3.0F, 2, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 7, 6, -1.0F, -8.0F, -6.0F, 2, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 28, 41, -1.0F, -8.0F, 3.0F, 2, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 15, 40, -1.0F, -8.0F, 6.0F, 2, 3, 2, 0.0F, false));

            right_wing = new RendererModel(this);
            right_wing.func_78793_a(3.0F, 14.5F, 1.0F);
            // Mirror of left_wing. The pivot x is +3 instead of -3, and each box sits at the
            // mirrored span: left -14 with width 3 covers -14..-11, right 11 with width 3 covers
            // 11..14. The last flag is true.
            right_wing.field_78804_l.add(new ModelBox(right_wing, 7, 13, 11.0F, -0.5F, -7.0F, 3, 1, 1, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 19, 30, 14.0F, -0.5F, -7.0F, 1, 1, 2, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 57, 24, 8.0F, -0.5F, -6.0F, 1, 1, 9, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 45, 45, 11.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 41, 57, 10.0F, -0.5F, -7.0F, 1, 1, 10, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 58, 47, 12.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 34, 9.0F, -0.5F, -7.0F, 1, 1, 13, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 48, 7.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 19, 21, 0.0F, -0.5F, -7.0F, 3, 1, 13, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 27, 49, 5.0F, -0.5F, -6.0F, 2, 1, 10, 0.0F, true));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 42, 0, 3.0F, -0.5F, -7.0F, 2, 1, 12, 0.0F, true));

            rightback = new RendererModel(this);
            rightback.func_78793_a(2.0F, 19.0F, 6.0F);
            rightback.field_78804_l.add(new ModelBox(rightback, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
            rightback.field_78804_l.add(new ModelBox(rightback, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

            leftfront = new RendererModel(this);
            leftfront.func_78793_a(-2.0F, 19.0F, -4.0F);
            leftfront.field_78804_l.add(new ModelBox(leftfront, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
            leftfront.field_78804_l.add(new ModelBox(leftfront, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));

            leftback = new RendererModel(this);
            leftback.func_78793_a(-2.0F, 19.0F, 6.0F);
            leftback.field_78804_l.add(new ModelBox(leftback, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false));
            leftback.field_78804_l.add(new ModelBox(leftback, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Draws each of the eight parts once with f5; the other six arguments go unused.
            // Angles are whatever func_212844_a_ last wrote into the parts.
            head.func_78785_a(f5);
            rightfront.func_78785_a(f5);
            left_wing.func_78785_a(f5);
            body.func_78785_a(f5);
            right_wing.func_78785_a(f5);
            rightback.func_78785_a(f5);
            leftfront.func_78785_a(f5);
            leftback.func_78785_a(f5);
        }

        /**
         * Copies the three given angles into the part's field_78795_f, field_78796_g and
         * field_78808_h, keeping no state of its own.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708.
            // f3 drives the head's field_78796_g, and f4 drives its field_78795_f.
            this.head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head.field_78795_f = f4 / (180F / (float) Math.PI);
            // Right legs use +cos(f)·f1 and left legs −cos(f)·f1, so the two sides swing opposite
            // each other. At f = 0 and f1 = 1, the right legs get 1.0 and the left legs -1.0.
            this.rightfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leftfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            // Both wings get the identical value on field_78808_h, using a factor of 0.6662 (slower
            // than the legs' 1.0) and a π phase shift. All six limb values scale with f1, so f1 = 0
            // zeroes them.
            this.right_wing.field_78808_h = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1);
            this.left_wing.field_78808_h = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1);
            // Same formulas as the front pair, so the front and back legs on one side always
            // match.
            this.rightback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leftback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
        }
    }
}
