/*
 * Defines the catoblepas mob: a mod element that builds and registers its entity type and spawn
 * egg, adds it to the monster spawn lists of two swamp biomes, and on the client binds a renderer
 * that draws a box model. initElements must run first, because it fills the static entity field
 * that the spawn egg supplier, the spawn setup and the packet constructor all read. CustomEntity
 * holds the mob's stats, sounds and player-contact hook. ModelCatoblepas builds six parts from
 * boxes, swings the legs and turns the part named bone each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.CatoblepasPlayerCollidesWithThisEntityProcedure;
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
public class CatoblepasEntity extends DndmcModElements.ModElement {
    /**
     * Set once by initElements and null until then, so the suppliers, init and CustomEntity's
     * packet constructor must not run earlier.
     */
    public static EntityType entity = null;

    /**
     * Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
     */
    public CatoblepasEntity(DndmcModElements instance) {
        super(instance, 206);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Builds a MONSTER-class type. The server creates instances through CustomEntity's type
        // constructor, and the client creates them through its packet constructor via the custom
        // client factory. Velocity updates are on, with tracking range 64 and update interval 3.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f).func_206830_a("catoblepas")
                .setRegistryName("catoblepas");
        // The supplier reads entity only when called, so the list gets the built type rather than
        // the null it held at class load.
        elements.entities.add(() -> entity);
        // The egg gets the two given colour ints and sits in the DNDMC spawns tab; it is built
        // only when the supplier runs, after entity is set.
        elements.items.add(() -> new SpawnEggItem(entity, -9096698, -14146013, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                .setRegistryName("catoblepas"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Scans every registered biome but adds an entry only to those keyed swamp or swamp_hills;
        // all others hit the continue.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Entry weight 15, groups of 1 to 5.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 1, 5));
        }
        // Spawns are placed on the ground against the MOTION_BLOCKING_NO_LEAVES heightmap, with
        // MobEntity::func_223315_a as the placement check.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only: every CustomEntity is drawn by a MobRenderer with its own new
        // ModelCatoblepas and a shadow size of 0.5.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            return new MobRenderer(renderManager, new ModelCatoblepas(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    // One fixed texture for every instance.
                    return new ResourceLocation("dndmc:textures/catoblepas.png");
                }
            };
        });
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * Path taken by the client factory; it reads the static entity, so it works only after
         * initElements.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 45;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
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
            // Each call looks the sound up again in the Forge registry by id and casts the result
            // to SoundEvent.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:catoblepasliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The damage source is ignored, so every hit plays the same sound.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:catoblepashurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:catoblepasdeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public void func_70100_b_(PlayerEntity sourceentity) {
            // The superclass handling runs before the procedure.
            super.func_70100_b_(sourceentity);
            Entity entity = this;
            int x = (int) Math.floor(this.field_70165_t);
            int y = (int) Math.floor(this.field_70163_u);
            int z = (int) Math.floor(this.field_70161_v);
            {
                // A new map is built on each call, and its only key, entity, maps to this mob;
                // that is all the procedure receives.
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                CatoblepasPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            // Runs after the superclass has registered its attributes. The first three are set
            // only if present, with base values 0.3, 84 and 12.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(84);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12);
            // field_111264_e is registered when missing, so the lookup on the next line cannot
            // return null and its base is always set to 7.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
        }
    }

    /**
     * Each part gets a point through func_78793_a, then its boxes. The ModelBox arguments are the
     * texture u and v, the box origin relative to that point, the sizes in x, y and z, a growth of
     * 0 and no mirroring.
     */
    public static class ModelCatoblepas extends EntityModel {
        private final RendererModel Body;
        private final RendererModel Leg1A;
        private final RendererModel Leg2A;
        private final RendererModel Leg3A;
        private final RendererModel Leg4A;
        private final RendererModel bone;

        public ModelCatoblepas() {
            field_78090_t = 128;
            field_78089_u = 128;
            Body = new RendererModel(this);
            Body.func_78793_a(0.0F, 11.0F, 9.0F);
            // The trunk box spans x from -8 to 8 and z from -21 to 7, relative to Body's point.
            Body.field_78804_l.add(new ModelBox(Body, 0, 0, -8.0F, -11.0F, -21.0F, 16, 13, 28, 0.0F, false));
            // Body's point z of 9 plus this box's z of -39 puts its front end at -30, the z of
            // bone's point, so bone's boxes, which run from -8 to 0 in z, continue from where this
            // one ends.
            Body.field_78804_l.add(new ModelBox(Body, 0, 67, -4.0F, -8.0F, -39.0F, 8, 8, 19, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 76, 29, -3.0F, -10.0F, 7.0F, 6, 6, 12, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 0, 94, -2.0F, -9.0F, 19.0F, 4, 4, 11, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 0, 16, -3.0F, -8.0F, 28.0F, 6, 7, 5, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 0, 57, -2.0F, -1.0F, 29.0F, 4, 1, 3, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 60, 16, -2.0F, -9.0F, 30.0F, 4, 1, 2, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 0, 41, -7.0F, -12.0F, -19.0F, 14, 1, 25, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 55, 55, -6.0F, -15.0F, -18.0F, 12, 3, 23, 0.0F, false));
            Body.field_78804_l.add(new ModelBox(Body, 60, 0, -4.0F, -18.0F, -17.0F, 8, 3, 21, 0.0F, false));
            Leg1A = new RendererModel(this);
            // Leg1A and Leg3A sit at x 5.5, and Leg2A and Leg4A sit at x -5.5. The z values 13.5
            // and -9.5 split them into two pairs along the body, each with a 5 by 11 by 5 box
            // reaching 11 units in y from its point.
            Leg1A.func_78793_a(5.5F, 13.0F, 13.5F);
            Leg1A.field_78804_l.add(new ModelBox(Leg1A, 60, 0, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false));
            Leg2A = new RendererModel(this);
            Leg2A.func_78793_a(-5.5F, 13.0F, 13.5F);
            Leg2A.field_78804_l.add(new ModelBox(Leg2A, 53, 41, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false));
            Leg3A = new RendererModel(this);
            Leg3A.func_78793_a(5.5F, 13.0F, -9.5F);
            Leg3A.field_78804_l.add(new ModelBox(Leg3A, 0, 41, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false));
            Leg4A = new RendererModel(this);
            Leg4A.func_78793_a(-5.5F, 13.0F, -9.5F);
            Leg4A.field_78804_l.add(new ModelBox(Leg4A, 0, 0, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false));
            bone = new RendererModel(this);
            // Unlike the other parts, bone's point sits at y 7, so its boxes range from y -9 to 11
            // around it.
            bone.func_78793_a(0.0F, 7.0F, -30.0F);
            bone.field_78804_l.add(new ModelBox(bone, 54, 81, -5.0F, -4.0F, -8.0F, 10, 9, 8, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 65, 57, -2.0F, 1.0F, -9.0F, 4, 5, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 67, 4.0F, 6.0F, -8.0F, 2, 2, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 60, 24, -6.0F, 6.0F, -8.0F, 2, 2, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 53, 57, 5.0F, 6.0F, -11.0F, 2, 2, 4, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 10, 57, -7.0F, 6.0F, -11.0F, 2, 2, 4, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 61, 5.0F, -3.0F, -6.0F, 2, 3, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 15, 41, -7.0F, -3.0F, -6.0F, 2, 3, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 20, 10, 7.0F, -9.0F, -6.0F, 2, 8, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 20, 0, -9.0F, -9.0F, -6.0F, 2, 8, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 82, 90, -4.0F, 5.0F, -8.0F, 8, 6, 8, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 35, 67, -4.0F, -5.0F, -8.0F, 8, 1, 8, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // All six parts are drawn with the same f5 value; a part left out of this list would
            // not appear.
            Body.func_78785_a(f5);
            Leg1A.func_78785_a(f5);
            Leg2A.func_78785_a(f5);
            Leg3A.func_78785_a(f5);
            Leg4A.func_78785_a(f5);
            bone.func_78785_a(f5);
        }

        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Legs 1 and 3, on the x 5.5 side, take the negative of the same product that legs 2
            // and 4, on the x -5.5 side, take as positive, so the two sides swing in opposite
            // directions. With f1 at 0, all four angles are 0 whatever f is.
            this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.Leg3A.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            this.Leg4A.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            // Dividing by 57.295776, the number of degrees in a radian, turns f3 and f4 from
            // degrees into radians, so 45 becomes about 0.785. f3 goes into the field that
            // setRotationAngle fills from y, and f4 into the one it fills from x.
            this.bone.field_78796_g = f3 / 57.295776f;
            this.bone.field_78795_f = f4 / 57.295776f;
        }
    }
}
