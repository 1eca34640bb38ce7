/*
 * Registers a water-dwelling hostile mob called merfolk with the mod, together with its spawn egg,
 * ocean spawn entries, swimming movement, combat goals, attributes and a box model with simple
 * animation. initElements builds the shared static entity type, which init and the packet
 * constructor later read, so it must run before either. The constructor puts the element on the
 * mod event bus, so on the client registerModels binds CustomEntity to ModelMerfolk and its
 * texture. CustomEntity swaps in its own movement controller and swimmer navigator, and
 * ModelMerfolk swings the head and arms each frame from the values passed to func_212844_a_.
 */
package net.mcreator.dndmc.entity;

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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class MerfolkEntity extends DndmcModElements.ModElement {
    /**
     * Stays null until initElements runs; the spawn-egg supplier, init, the client packet
     * constructor and the movement code all read this shared value.
     */
    public static EntityType entity = null;

    public MerfolkEntity(DndmcModElements instance) {
        super(instance, 247);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The builder uses CustomEntity::new both as the normal factory and as the client factory,
        // with tracking range 64 and update interval 3; the registry name "merfolk" is shared with
        // the spawn egg below.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
                        .func_206830_a("merfolk").setRegistryName("merfolk");
        // The lambda reads the static field when the supplier is called, not when it is added, so
        // it returns the type built just above.
        elements.entities.add(() -> entity);
        // The two int arguments are the egg's colours, and the egg appears in the
        // DNDMCSpawnsItemGroup tab.
        elements.items.add(() -> new SpawnEggItem(entity, -14511423, -15108789, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                .setRegistryName("merfolk"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Checks every registered biome against seven fixed keys; a biome that matches none is
        // skipped by the continue, and a match adds one spawn entry to it.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // The entry has weight 20 and a group size of 1 to 12, so a spawn attempt in a
            // matching biome places between 1 and 12 merfolk.
            biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 12));
        }
        // Spawn placement is registered once, after the loop, as IN_WATER against the
        // MOTION_BLOCKING_NO_LEAVES heightmap, with MobEntity::func_223315_a as the check.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        // Each renderer gets a fresh ModelMerfolk, and every merfolk is drawn with the single
        // texture dndmc:textures/merfolk.png.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            return new MobRenderer(renderManager, new ModelMerfolk(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("dndmc:textures/merfolk.png");
                }
            };
        });
    }
    /**
     * Hostile swimmer: it takes its movement from the custom controller and a
     * SwimmerPathNavigator, chooses goals in func_184651_r and sets its stats in func_110147_ax.
     */
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Reads the static entity field, so it relies on initElements having run before any
            // spawn packet arrives.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 5;
            func_94061_f(false);
            // Swimming movement: float up slightly while submerged and steer toward the move target
            this.field_70765_h = new MovementController(this) {
                @Override
                public void func_75641_c() {
                    if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
                        CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
                    }
        
                    // Steering runs only while the action is MOVE_TO and the navigator is not
                    // done; otherwise the speed is set to 0, so an idle merfolk stops pushing
                    // itself.
                    if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
                        double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
                        double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
                        double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
                        // Dividing the vertical offset by the full distance gives a value between
                        // -1 and 1; for an offset of (3, 4, 0) the distance is 5 and d1 becomes
                        // 0.8.
                        d1 /= (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
                        // Converts the horizontal direction to degrees and subtracts 90; for the
                        // offset (3, 4, 0), the function gets (0, 3), the result is 0 degrees, and
                        // f becomes -90.
                        float f = (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
                        CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 90.0F);
                        // The body yaw is copied from the head yaw, so both turn together toward
                        // the target.
                        CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
                        // The new speed comes from func_219799_g with factor 0.125, the current
                        // speed, and field_75645_e times the attribute value, which func_110147_ax
                        // sets to 0.3.
                        CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float)(this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
                        // The vertical push is speed times d1 times 0.1; with speed 0.3 and d1 0.8
                        // this adds 0.024 upward, and a target below makes it negative.
                        CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double)CustomEntity.this.func_70689_ay() * d1 * 0.1D, 0.0D));
                    } else {
                        CustomEntity.this.func_70659_e(0.0F);
                    }
                }
            };
            this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Goals with a lower priority number take precedence, so attacking (speed factor 1.2)
            // beats random swimming (interval 40), which beats looking around.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, 1.0, 40));
            // Added to the second selector, field_70715_bh, so choosing a target after being hurt
            // is separate from the movement goals above.
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn){
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Damage from DamageSource.field_76369_e is refused with false before super runs;
            // every other source goes through the normal path.
            if (source == DamageSource.field_76369_e)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each base value is set only when the attribute is present, so a missing attribute is
            // skipped rather than dereferenced.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9.0D);
            // field_111264_e is registered first when it is absent, which is why the next line can
            // set its base to 7 without a null check.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
        }
        @Override
        public boolean func_70648_aU() {
            return true;
        }

        @Override
        public boolean func_205019_a(IWorldReader worldreader) {
            // Lets the world reader decide whether this entity may be placed, by passing the
            // entity to func_217346_i.
            return worldreader.func_217346_i(this);
        }
    
        @Override
        public boolean func_96092_aw() {
            return false;
        }
    }
    /**
     * Box model with four parts; the body holds most of the boxes and is drawn with the head and
     * both arms in one pass.
     */
    public static class ModelMerfolk extends EntityModel {
        private final RendererModel body;
        private final RendererModel right_arm;
        private final RendererModel head;
        private final RendererModel left_arm;
        public ModelMerfolk() {
            // Texture sheet of 64 by 64; every ModelBox below takes its texture offsets, position,
            // size, zero inflation and no mirroring from this sheet.
            field_78090_t = 64;
            field_78089_u = 64;
            body = new RendererModel(this);
            // Body boxes are placed relative to the point (2, 11, 1), so moving this point moves
            // all fourteen body boxes together.
            body.func_78793_a(2.0F, 11.0F, 1.0F);
            body.field_78804_l.add(new ModelBox(body, 26, 0, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 17, 17, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 45, 14, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 18, 18, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 27, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 25, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 48, 0, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 38, 54, -2.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 26, 13, -7.0F, 10.0F, 13.0F, 10, 3, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 50, 42, -1.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 48, 30, -8.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 26, 54, -6.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 0, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 29, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false));
            // The right arm carries eight boxes, while the left arm has a single 3x12x4 box, so
            // the two sides are not mirror images.
            right_arm = new RendererModel(this);
            right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
            right_arm.field_78804_l.add(new ModelBox(right_arm, 14, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 37, 19, -2.0F, 10.0F, -12.0F, 1, 1, 10, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 47, 6, -2.0F, 10.0F, 2.0F, 1, 1, 7, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 51, 51, -2.0F, 10.0F, -19.0F, 1, 1, 5, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 42, -2.0F, 8.0F, -19.0F, 1, 1, 5, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 23, 29, -2.0F, 12.0F, -19.0F, 1, 1, 5, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 0, -2.0F, 9.0F, -13.0F, 1, 3, 1, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 18, -2.0F, 8.0F, -14.0F, 1, 5, 1, 0.0F, false));
            head = new RendererModel(this);
            head.func_78793_a(0.0F, -2.0F, 0.0F);
            head.field_78804_l.add(new ModelBox(head, 30, 30, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 42, 42, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 28, 42, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 49, 18, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 21, 0, -2.0F, 0.0F, 3.0F, 4, 3, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 29, -1.0F, 3.0F, 3.0F, 2, 3, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false));
            left_arm = new RendererModel(this);
            left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
            left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false));
        }
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Each part is drawn with the scale f5 that the renderer passes in; the order of
            // drawing does not change the result.
            body.func_78785_a(f5);
            right_arm.func_78785_a(f5);
            head.func_78785_a(f5);
            left_arm.func_78785_a(f5);
        }

        /**
         * Copies x, y and z into the part's three angle fields; the animation below sets those
         * fields directly.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Dividing by 180/π turns the degree values f3 and f4 into radians for the head's two
            // angles; 90 degrees gives about 1.571.
            this.head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head.field_78795_f = f4 / (180F / (float) Math.PI);
            // The right arm's input is shifted by π from the left arm's, and both results are
            // scaled by f1, so with f1 at 0 neither arm moves.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
        }
    }
}
