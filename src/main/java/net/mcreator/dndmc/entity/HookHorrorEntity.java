/*
 * Defines a hostile mob type, registers its spawn egg, adds it to the monster spawn lists of five
 * named biomes, and gives the client a renderer with a box model that animates head, arms and
 * legs. The constructor registers the element on the mod event bus so that the client-only model
 * hook runs. initElements must run before init and before any entity is built, because both read
 * the static entity type it creates. CustomEntity holds the mob's AI goals, sounds and attribute
 * values, and ModelHookHorror builds and animates the parts that the renderer draws.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class HookHorrorEntity extends DndmcModElements.ModElement {
    /**
     * Shared entity type, null until initElements runs. The spawn egg supplier, init and the
     * packet constructor all read it, so each of them depends on that call having happened first.
     */
    public static EntityType entity = null;

    public HookHorrorEntity(DndmcModElements instance) {
        super(instance, 244);
        // Registering this object on the mod event bus is what delivers ModelRegistryEvent to
        // registerModels. Without it the renderer is never registered.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // The same CustomEntity::new reference serves both the normal constructor and the client
        // factory for spawn packets, which resolves to the packet constructor below. Tracking
        // range is 64 and the update interval is 3, and the floats 1 and 2.2 are passed to the
        // builder before it is named "hook_horror".
        entity = (EntityType) EntityType.Builder.<HookHorrorEntity.CustomEntity>func_220322_a(HookHorrorEntity.CustomEntity::new,
                EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(HookHorrorEntity.CustomEntity::new).func_220321_a(1f, 2.2f)
                .func_206830_a("hook_horror").setRegistryName("hook_horror");
        // Suppliers defer reading the field until the element lists are consumed, by which time
        // the assignment above has completed.
        elements.entities.add(() -> entity);
        // The egg takes the entity type plus two integer colours and shares the registry name
        // "hook_horror". That does not clash, because items and entity types live in separate
        // registries.
        elements.items.add(() -> new SpawnEggItem(entity, -14086323, -6650091, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                .setRegistryName("hook_horror"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Checks every registered biome against five fixed names. If none of those biomes exist,
        // the loop adds nothing and raises no error.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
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
            // Biomes matching none of the five names are skipped. A biome matching any one of them
            // gets exactly one entry.
            if (!biomeCriteria)
                continue;
            // Weight 14 with a minimum and maximum group size of 1, so the mob always spawns
            // alone. It goes in the MONSTER list to match the classification given to the builder.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 14, 1, 1));
        }
        // Runs once after the loop, whatever biomes matched. It requires ground placement, uses
        // the MOTION_BLOCKING_NO_LEAVES heightmap, and takes MobEntity::func_223315_a as the spawn
        // predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // The factory is called with a render manager and returns an anonymous MobRenderer with a
        // fresh model and a 0.5 shadow size.
        RenderingRegistry.registerEntityRenderingHandler(HookHorrorEntity.CustomEntity.class, renderManager -> {
            return new MobRenderer(renderManager, new ModelHookHorror(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    // Every instance uses the same fixed texture path, built anew on each call.
                    return new ResourceLocation("dndmc:textures/hookhorror.png");
                }
            };
        });
    }

    /**
     * Hostile mob that melee-attacks players, fights back when hurt, and otherwise wanders and
     * looks around.
     */
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet's contents are ignored; the mob is built from the static type, which
            // therefore must already be set.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 31;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            // Calling super first keeps any goals the parent adds. Goals at priorities 1, 3, 4 and
            // 5 go into the first selector, and goals 2 and 6 into the second, where lower numbers
            // win.
            super.func_184651_r();
            // Moves at 1.2 times speed while attacking; the false argument is passed through
            // unchanged.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            // At priority 2 this outranks the player search at 6, so retaliating against whatever
            // hurt the mob takes precedence over picking the nearest player.
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
            // Targets the nearest PlayerEntity; both booleans are false.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override
        public SoundEvent func_184639_G() {
            // The sound is looked up by name on every call rather than cached. The hurt and death
            // sounds below follow the same pattern with their own names.
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("dndmc:hookhorrorliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("dndmc:hookhorrorhurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                    .getValue(new ResourceLocation("dndmc:hookhorrordeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        protected void func_110147_ax() {
            // Super runs first so the parent's attributes exist before these values are set. Each
            // of the first three sets is skipped if its attribute is absent.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15);
            // This attribute is registered when missing, so the unguarded set to 7 on the next
            // line always finds it.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
        }
    }

    /**
     * Six parts, each a pivot with boxes attached, are textured from a 128 by 128 sheet.
     */
    public static class ModelHookHorror extends EntityModel<Entity> {
        private final RendererModel right_leg;
        private final RendererModel left_leg;
        private final RendererModel body;
        private final RendererModel head;
        private final RendererModel left_arm;
        private final RendererModel right_arm;

        public ModelHookHorror() {
            // Texture width and height. The first two integers of every ModelBox below are pixel
            // offsets into this sheet.
            field_78090_t = 128;
            field_78089_u = 128;

            right_leg = new RendererModel(this);
            right_leg.func_78793_a(-2.0F, 5.0F, 3.0F);
            // Box coordinates are relative to the point set on the line before. The first two
            // boxes form the foot, 5×2×10, and the leg, 5×15×5.
            right_leg.field_78804_l.add(new ModelBox(right_leg, 50, 52, -4.0F, 17.0F, -8.0F, 5, 2, 10, 0.0F, false));
            right_leg.field_78804_l.add(new ModelBox(right_leg, 20, 64, -4.0F, 2.0F, -3.0F, 5, 15, 5, 0.0F, false));

            left_leg = new RendererModel(this);
            left_leg.func_78793_a(2.0F, 8.0F, 3.0F);
            left_leg.field_78804_l.add(new ModelBox(left_leg, 20, 52, -1.0F, 14.0F, -8.0F, 5, 2, 10, 0.0F, false));
            left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 62, -1.0F, -1.0F, -3.0F, 5, 15, 5, 0.0F, false));

            body = new RendererModel(this);
            body.func_78793_a(-2.25F, 10.75F, 0.5F);
            body.field_78804_l.add(new ModelBox(body, 70, 44, 9.25F, -21.75F, -1.5F, 5, 5, 4, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 66, 35, -9.75F, -21.75F, -1.5F, 5, 5, 4, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 23, -3.75F, -22.75F, -2.5F, 12, 19, 6, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 0, -6.75F, -24.75F, 3.5F, 18, 22, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 59, 19, -5.75F, -24.75F, 2.5F, 16, 1, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 59, 19, -5.75F, -3.75F, 2.5F, 16, 1, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 65, 74, 10.25F, -24.75F, 2.5F, 1, 22, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 36, 36, -1.75F, -25.75F, -5.5F, 8, 9, 7, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 38, 0, -1.75F, -28.75F, -7.5F, 8, 7, 7, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 48, -1.75F, -27.75F, -6.5F, 8, 7, 7, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 61, 74, -6.75F, -24.75F, 2.5F, 1, 22, 1, 0.0F, false));

            head = new RendererModel(this);
            head.func_78793_a(0.0F, -14.0F, -4.0F);
            head.field_78804_l.add(new ModelBox(head, 36, 16, -4.0F, -5.0F, -7.0F, 8, 7, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 40, 64, -2.0F, -4.0F, -14.0F, 4, 4, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 69, 74, -1.0F, -3.0F, -16.0F, 2, 5, 2, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 70, 53, -1.0F, 0.0F, -14.0F, 2, 1, 7, 0.0F, false));

            left_arm = new RendererModel(this);
            left_arm.func_78793_a(11.0F, -8.0F, 2.0F);
            left_arm.field_78804_l.add(new ModelBox(left_arm, 60, 6, -2.0F, -3.0F, -8.0F, 4, 5, 8, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 62, 64, -2.0F, -2.0F, -14.0F, 4, 4, 6, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 35, 64, -1.0F, -1.0F, -20.0F, 2, 2, 2, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 30, 23, 0.0F, 0.0F, -21.0F, 1, 5, 1, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 61, 0, -2.0F, -2.0F, -18.0F, 4, 2, 3, 0.0F, false));
            left_arm.field_78804_l.add(new ModelBox(left_arm, 59, 35, -2.0F, -2.0F, -15.0F, 4, 3, 1, 0.0F, false));

            right_arm = new RendererModel(this);
            right_arm.func_78793_a(-11.0F, -8.0F, 2.0F);
            right_arm.field_78804_l.add(new ModelBox(right_arm, 58, 22, -2.0F, -3.0F, -8.0F, 4, 5, 8, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 40, 52, -2.0F, -2.0F, -14.0F, 4, 4, 6, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 50, 30, -1.0F, -1.0F, -20.0F, 2, 2, 2, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 23, -1.0F, 0.0F, -21.0F, 1, 5, 1, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 36, 30, -2.0F, -2.0F, -18.0F, 4, 2, 3, 0.0F, false));
            right_arm.field_78804_l.add(new ModelBox(right_arm, 23, 48, -2.0F, -2.0F, -15.0F, 4, 3, 1, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Each part is drawn with the last float as its scale, after the angle setup below has
            // posed it.
            right_leg.func_78785_a(f5);
            left_leg.func_78785_a(f5);
            body.func_78785_a(f5);
            head.func_78785_a(f5);
            left_arm.func_78785_a(f5);
            right_arm.func_78785_a(f5);
        }

        /**
         * Assigns the x, y and z rotation angles of one part in a single call.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            // Super runs before the part angles are overwritten below.
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // The two head angles arrive in degrees and are converted to radians by dividing by
            // 180/π, for example 90 / 57.2958 ≈ 1.571.
            this.head.field_78796_g = f3 / (180F / (float) Math.PI);
            this.head.field_78795_f = f4 / (180F / (float) Math.PI);
            // The legs use cos(f) with opposite signs, so they swing in counter-phase, and f1
            // scales the swing, so f1 = 0 leaves them straight. The arms use frequency 0.6662,
            // with the right arm offset by π. At f = 0 and f1 = 1 the left leg gets −1, the right
            // leg 1, the right arm −1 and the left arm 1. Because the frequencies differ, arms and
            // legs drift out of step as f grows.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
        }
    }
}
