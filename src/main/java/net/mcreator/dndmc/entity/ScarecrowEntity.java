/*
 * Registers a hostile mob along with its spawn egg, its spawning in a fixed set of plains, savanna
 * and forest biomes, and a client-side renderer. initElements builds the EntityType into the
 * static field `entity`. init, the spawn egg supplier and CustomEntity's packet constructor all
 * read that field later, so initElements must run before them. CustomEntity sets the mob's AI
 * goals, attributes, sounds, drop and potion-damage exemption. ModelScarecrow draws six cuboid
 * parts and swings the head, arms and legs each frame.
 */
package net.mcreator.dndmc.entity;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class ScarecrowEntity extends DndmcModElements.ModElement {
    /**
     * Stays null until initElements assigns it, so any read before then, including the spawn egg
     * supplier or a packet spawn, gets null.
     */
    public static EntityType entity = null;
    public ScarecrowEntity(DndmcModElements instance) {
        super(instance, 142);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent; without it no renderer is registered.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Monster-classified type whose client copies are built through the packet constructor,
        // tracked within 64 blocks with an update interval of 3 and velocity updates sent.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("scarecrow").setRegistryName("scarecrow");
        // The lambda reads `entity` when the supplier is called rather than now, so it returns
        // whatever the field holds at that moment.
        elements.entities.add(() -> entity);
        // The egg takes the two colour ints as given and is placed in the mod's spawn item group;
        // it shares the registry name "scarecrow" with the entity type.
        elements.items
                .add(() -> new SpawnEggItem(entity, -13099001, -35584, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                        .setRegistryName("scarecrow"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Each registered biome is matched against the listed keys; a biome gets the spawn entry
        // if any key equals its own, so a repeated key does not add it twice.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("sunflower_plains")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna_plateau")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("shattered_savanna_plateau")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("wooded_hills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("flower_forest")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Spawn entry with weight 12 and a group size of exactly one (minimum 1, maximum 1),
            // added to the biome's MONSTER list.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 12, 1, 1));
        }
        // Placement is registered once, after the loop, for all biomes together: ground spawns
        // tested against the heightmap that ignores leaves, filtered by the MobEntity predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Runs only on the client; the renderer draws ModelScarecrow with a shadow size of 0.5 and
        // one fixed texture.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
                renderManager -> new MobRenderer(renderManager, new ModelScarecrow(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("dndmc:textures/scarecrow.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * Client-side path used by setCustomClientFactory; it ignores the packet and depends on
         * ScarecrowEntity.entity already being set by initElements.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(ScarecrowEntity.entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 8;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            // The superclass goals are added first and these are added after them; lower priority
            // numbers win when goals compete.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.9, false));
            // Target-selection goals go into the second selector. Retaliating against whatever
            // hurt it (priority 2) outranks seeking the nearest player (priority 6), and the empty
            // class array excludes no attacker types.
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.75));
            this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // After the superclass drop logic, one stack of a fixed block is always added,
            // regardless of the looting level or whether it was recently hit.
            this.func_199701_a_(new ItemStack(Blocks.field_196628_cT, (int) (1)));
        }

        @Override
        public SoundEvent func_184639_G() {
            // Each sound is looked up in the Forge registry by id on every call instead of being
            // cached, so the ids must match registered sound events.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scarecrowliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scarecrowhurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:screcrowdeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Damage whose source yields a PotionEntity is rejected with false before the
            // superclass can apply it, so thrown potions cannot harm this mob.
            if (source.func_76364_f() instanceof PotionEntity)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // The first three attributes are set to 0.3, 40 and 11 only if they already exist on
            // the entity, so an absent attribute is silently left unset.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(11);
            // The last attribute is registered first when missing, because its value of 5 is then
            // set without a null check; without the registration that line would throw.
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
        }
    }

    public static class ModelScarecrow extends EntityModel<Entity> {
        private final RendererModel right_leg;
        private final RendererModel left_leg;
        private final RendererModel body;
        private final RendererModel right_arm;
        private final RendererModel head;
        private final RendererModel left_arm;

        public ModelScarecrow() {
            // Both texture dimensions are 64, matching the UV offsets used by the boxes below,
            // which all fall within that range.
            field_78090_t = 64;
            field_78089_u = 64;
            right_leg = new RendererModel(this);
            right_leg.func_78793_a(-2.0F, 9.0F, 1.0F);
            // Box coordinates are relative to the part's pivot: this leg spans x -1..1, y 0..15
            // and z -1..1 around the pivot (-2, 9, 1), with texture offset (26, 27).
            right_leg.field_78804_l.add(new ModelBox(right_leg, 26, 27, -1.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false));
            left_leg = new RendererModel(this);
            left_leg.func_78793_a(2.0F, 9.0F, 1.0F);
            left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 27, -1.0F, 0.0F, -1.0F, 2, 15, 2, 0.0F, false));
            body = new RendererModel(this);
            body.func_78793_a(-2.25F, 10.75F, 0.5F);
            // Every body box hangs above the pivot via negative y offsets; for example, the 8x12x4
            // box starts at y -13.75 and ends at -1.75.
            body.field_78804_l.add(new ModelBox(body, 20, 21, -3.75F, -15.75F, -1.5F, 12, 2, 4, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 2, 8.25F, -14.75F, 0.5F, 3, 1, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 0, -6.75F, -14.75F, 0.5F, 3, 1, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 20, 9, -1.75F, -18.75F, -0.5F, 1, 3, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 4, 4, 5.25F, -18.75F, 0.5F, 1, 3, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 9, -3.75F, -18.75F, -0.5F, 1, 3, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 4, 7.25F, -18.75F, 0.5F, 1, 3, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 9, -1.75F, -13.75F, -1.5F, 8, 12, 4, 0.0F, false));
            right_arm = new RendererModel(this);
            right_arm.func_78793_a(-4.0F, -3.0F, 0.0F);
            right_arm.field_78804_l.add(new ModelBox(right_arm, 8, 33, -2.0F, 0.0F, 0.0F, 2, 14, 2, 0.0F, false));
            head = new RendererModel(this);
            head.func_78793_a(0.0F, -5.0F, 0.0F);
            head.field_78804_l.add(new ModelBox(head, 24, 9, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -7.0F, -4.0F, 8, 1, 8, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 34, 34, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 24, 0, -2.0F, -9.0F, -1.0F, 4, 1, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 25, -1.0F, -10.0F, 0.0F, 2, 1, 7, 0.0F, false));
            left_arm = new RendererModel(this);
            left_arm.func_78793_a(4.0F, -3.0F, 0.5F);
            left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 33, 0.0F, 0.0F, -0.5F, 2, 14, 2, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Each of the six parts is drawn with the same last argument, so they stay in
            // proportion to one another.
            right_leg.func_78785_a(f5);
            left_leg.func_78785_a(f5);
            body.func_78785_a(f5);
            right_arm.func_78785_a(f5);
            head.func_78785_a(f5);
            left_arm.func_78785_a(f5);
        }

        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                      float headPitch, float scaleFactor) {
            super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
            // Head angles arrive in degrees and are divided by 180/π to get radians; for example,
            // a netHeadYaw of 90 gives about 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs use the same term with opposite signs, so they swing against each other,
            // and the swing grows with limbSwingAmount, which gives zero when it is 0.
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms use a slower rate of 0.6662 per unit of limbSwing, and the right arm's
            // argument is shifted by π from the left arm's.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
