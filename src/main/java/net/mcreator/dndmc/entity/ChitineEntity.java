/*
 * Registers a hostile mob type with the id "chitine", gives it a spawn egg, adds it to the monster
 * spawn lists of five named biomes and to dungeon mobs, and on the client binds it to an
 * eight-part box model and one fixed texture. initElements must run first, because it fills the
 * static entity field that init, the spawn-egg supplier and the packet constructor all read.
 * CustomEntity holds the mob's goals, attribute values and sounds. ModelChitine builds its boxes
 * once in its constructor, then recomputes head and limb angles from its float inputs before each
 * draw.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class ChitineEntity extends DndmcModElements.ModElement {
    /**
     * Stays null until initElements assigns it, so any code that reads it earlier, such as init or
     * the packet constructor, gets null.
     */
    public static EntityType entity = null;

    public ChitineEntity(DndmcModElements instance) {
        super(instance, 223);
        // Registering this object on the mod event bus is what lets the @SubscribeEvent method
        // registerModels receive ModelRegistryEvent; without this call the renderer below is never
        // registered.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The finished type is stored in the static field, not a local, because the suppliers,
        // init, the packet constructor and the renderer all reach it through this field.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.6f, 1.8f).func_206830_a("chitine").setRegistryName("chitine"));
        // The lambda reads the static field when the supplier is called, not when it is added, so
        // it sees the value assigned just above.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -12500671, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                .setRegistryName("chitine"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every registered biome is visited, and only those whose registry key equals one of the
        // five ids below get a spawn entry.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            // Each check looks up the biome's key again and compares it with a new
            // ResourceLocation. biomeCriteria is only ever set to true, so the order of the checks
            // does not matter and matching any one id is enough.
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:mystical_wastelands")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_1")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:underdarkbiome_2")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:densemushroomforest")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:glowing_mushroom_forest")))
                biomeCriteria = true;
            // A biome that matched none of the five ids is skipped here and gets no spawn entry.
            if (!biomeCriteria)
                continue;
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 5));
        }
        // The placement rule is registered once, outside the loop, so it is tied to the entity
        // type rather than to any one biome.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
        DungeonHooks.addDungeonMob(entity, 180);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // The factory creates a new ModelChitine for each renderer it builds, so no model instance
        // is shared between renderers.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
                renderManager -> new MobRenderer(renderManager, new ModelChitine(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("dndmc:textures/chitine.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * The packet argument is never used. The call delegates through the static entity field,
         * so this constructor only works after initElements has run.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 6;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
            this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5f));
            this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
            this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damagesource) {
            // The hurt and death sounds are vanilla generic ids that are looked up by name in the
            // Forge registry on every call, not cached.
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
        }
    }

    /**
     * Keeps eight parts as final fields. Each one is built once in the constructor, drawn in
     * func_78088_a and posed in func_212844_a_.
     */
    public static class ModelChitine extends EntityModel<Entity> {
        private final RendererModel right_leg;
        private final RendererModel left_leg;
        private final RendererModel body;
        private final RendererModel right_arm;
        private final RendererModel head;
        private final RendererModel left_arm;
        private final RendererModel right_arm2;
        private final RendererModel left_arm2;

        public ModelChitine() {
            field_78090_t = 64;
            field_78089_u = 64;

            // Every part follows the same pattern: create it against this model, give it three
            // coordinates, then append boxes to its list. All boxes share the trailing 0.0F and
            // false.
            right_leg = new RendererModel(this);
            right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
            right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 0, -2.5F, 7.0F, -4.75F, 4, 2, 7, 0.0F, false));
            right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 30, -2.5F, -2.0F, -1.75F, 4, 9, 4, 0.0F, false));

            left_leg = new RendererModel(this);
            left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
            left_leg.field_78804_l.add(new ModelBox(left_leg, 17, 21, -1.5F, 7.0F, -4.5F, 4, 2, 7, 0.0F, false));
            left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 28, -1.5F, -2.0F, -1.5F, 4, 9, 4, 0.0F, false));

            body = new RendererModel(this);
            body.func_78793_a(-2.25F, 6.75F, 0.5F);
            body.field_78804_l.add(new ModelBox(body, 0, 0, -1.75F, -4.75F, -2.5F, 8, 11, 5, 0.0F, false));

            right_arm = new RendererModel(this);
            right_arm.func_78793_a(-4.0F, 11.0F, 0.0F);
            right_arm.field_78804_l.add(new ModelBox(right_arm, 43, 43, -2.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 2, -2.0F, 5.0F, 2.0F, 1, 1, 1, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 32, 32, -2.0F, 3.0F, -2.0F, 1, 5, 1, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 41, 0, -2.0F, 4.0F, -6.0F, 1, 3, 4, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 12, 28, -2.0F, 5.0F, -8.0F, 1, 1, 2, 0.0F, false));

            head = new RendererModel(this);
            head.func_78793_a(0.0F, -2.0F, -0.5F);
            head.field_78804_l.add(new ModelBox(head, 0, 16, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 22, 17, -2.0F, 3.0F, -4.5F, 1, 1, 2, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 18, 18, 1.0F, 3.0F, -4.5F, 1, 1, 2, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 38, 11, -4.0F, -2.0F, -2.5F, 1, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 39, 23, -3.0F, -2.0F, 3.5F, 6, 7, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 30, 44, -2.0F, 5.0F, 3.5F, 4, 5, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 16, -1.0F, 10.0F, 3.5F, 2, 4, 1, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 20, 10, -3.0F, -3.0F, -2.5F, 6, 1, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 32, 32, 3.0F, -2.0F, -2.5F, 1, 6, 6, 0.0F, false));

            left_arm = new RendererModel(this);
            left_arm.func_78793_a(4.0F, 11.0F, 0.0F);
            left_arm.field_78804_l.add(new ModelBox(left_arm, 40, 31, 1.0F, 4.0F, -6.0F, 1, 3, 4, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 0, 1.0F, 5.0F, 2.0F, 1, 1, 1, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 26, 18, 1.0F, 5.0F, -8.0F, 1, 1, 2, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 26, 0, 1.0F, 3.0F, -2.0F, 1, 5, 1, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 20, 43, 0.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false));

            right_arm2 = new RendererModel(this);
            right_arm2.func_78793_a(-4.0F, 2.0F, 0.0F);
            right_arm2.field_78804_l.add(new ModelBox(right_arm2, 10, 43, -2.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false));

            left_arm2 = new RendererModel(this);
            left_arm2.func_78793_a(4.0F, 2.0F, 0.0F);
            left_arm2.field_78804_l.add(new ModelBox(left_arm2, 0, 41, 0.0F, 0.0F, -1.0F, 2, 8, 3, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            right_leg.func_78785_a(f5);
            left_leg.func_78785_a(f5);
            body.func_78785_a(f5);
            right_arm.func_78785_a(f5);
            head.func_78785_a(f5);
            left_arm.func_78785_a(f5);
            right_arm2.func_78785_a(f5);
            left_arm2.func_78785_a(f5);
        }

        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Dividing by 57.295776 turns degrees into radians. For example, f3 = 90 gives 90 /
            // 57.295776 ≈ 1.5708.
            this.head.field_78796_g = f3 / 57.295776F;
            this.head.field_78795_f = f4 / 57.295776F;
            // The two legs use the same input, f * 1.0F, multiplied by -1 and by +1, so the left
            // leg's angle is always the exact negative of the right leg's. The arms use f *
            // 0.6662F instead, so legs and arms respond to f at different rates. Every limb angle
            // is multiplied by f1, so all six are 0 when f1 is 0.
            this.left_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * -1.0F) * f1;
            this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
            this.right_leg.field_78795_f = (MathHelper.func_76134_b(f * 1.0F) * 1.0F) * f1;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            // left_arm2 gets exactly the same expression as left_arm, and right_arm2 the same as
            // right_arm, so each upper and lower arm pair always moves together. The right arms
            // add π to the input used by the left arms.
            this.left_arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            this.right_arm2.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1);

        }

    }

}
