/*
 * Defines a hostile flying dragon mob and wires it into the game. initElements builds the shared
 * static entity type and a spawn egg that points at it; init, which reads that field and so must
 * run after it, adds the type to the monster spawn lists of twelve listed biomes and sets its
 * ground placement rule. On the client, registerModels binds a renderer that draws every instance
 * with the nested box model and one white texture. CustomEntity holds the behaviour (flying
 * movement, AI goals, attributes, damage filtering, drops, frost breath), and ModelRedDragon
 * builds the box geometry and animates legs, wings and head from movement and look angles.
 */
package net.mcreator.dndmc.entity;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FrostBreathItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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

/**
 * Both registration phases and the packet constructor of CustomEntity read the static entity field
 * declared further down, so initElements has to run before any of them.
 */
@DndmcModElements.ModElement.Tag
public class AncientWhiteDragonEntity extends DndmcModElements.ModElement {
    public AncientWhiteDragonEntity(DndmcModElements instance) {
        super(instance, 314);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // Builds a MONSTER-class type that both constructors of CustomEntity can create, with the
        // packet constructor as client factory, tracking range 150, update interval 3, velocity
        // updates on and a 0.6 by 1.8 box; the double cast through Object only changes the static
        // type before storing it in the raw static field.
        entity = (EntityType<CustomEntity>)(Object)EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(150).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
                .func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("ancient_white_dragon").setRegistryName("ancient_white_dragon");
        // Suppliers are stored rather than values, so entity is read only when the supplier is
        // called; by then the assignment above has set it.
        elements.entities.add(() -> entity);
        // The spawn egg captures entity when the supplier runs, so it relies on initElements
        // having set the field first; the egg shares the entity's registry name and is placed in
        // the DNDMCSpawnsItemGroup tab.
        elements.items
                .add(() -> new SpawnEggItem(entity, -3355444, -16737895, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
                        .setRegistryName("ancient_white_dragon"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Each registered biome is tested against twelve keys; a key with no namespace, such as
        // "taiga", resolves to minecraft:taiga, while the first two keys name the mod's own
        // biomes.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // The flag starts false and any matching key sets it; since a biome has one key, at
            // most one test can match.
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:icy_tundra")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:snowy_mountains")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_hills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_tree_taiga_hills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_mountains")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("giant_spruce_taiga_hills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga_mountains")))
                biomeCriteria = true;
            // Biomes outside the list are skipped and keep their spawn lists unchanged.
            if (!biomeCriteria)
                continue;
            // Adds a spawn entry of weight 2 with a group size of exactly one (minimum 1, maximum
            // 1) to the biome's MONSTER list.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 2, 1, 1));
        }
        // Runs once after the loop, whether or not any biome matched: spawns use the ON_GROUND
        // placement type on the MOTION_BLOCKING_NO_LEAVES heightmap and are checked with the
        // MobEntity::func_223315_a predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    /**
     * Client-only handler; each renderer instance gets a new ModelRedDragon and a shadow size of
     * 0.5.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            // The anonymous MobRenderer overrides only the texture lookup, returning the same
            // texture for every instance whatever its state.
            return new MobRenderer(renderManager, new ModelRedDragon(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("dndmc:textures/whitedragon.png");
                }
            };
        });
    }
    /**
     * Raw, mutable and null until initElements assigns it; every other reference in this class
     * reads this one field.
     */
    public static EntityType entity = null;
    /**
     * Ranged-capable monster; by implementing IRangedAttackMob it supplies the attack that
     * RangedAttackGoal triggers, here the frost breath.
     */
    public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
        /**
         * Client-side constructor used by the custom client factory; it ignores the packet's
         * contents and builds from the static type, so it fails if entity is still null.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * Swaps the ground movement controller and path navigator for flying versions bound to
         * this entity and its world, so the goals below plan paths through the air.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 500;
            func_94061_f(false);
            func_110163_bv();
            this.field_70765_h = new FlyingMovementController(this);
            this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
        }

        @Override
        protected void func_184651_r() {
            // Goal priorities: a lower number runs first. In the goal selector, melee and ranged
            // attacks both sit at priority 1, wandering at 3 and swimming at 9; in the target
            // selector, retaliation at 2 comes before the fixed target list at 4 to 8.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            // Wanders at speed 1.2 with a chance argument of 20; the override replaces the default
            // ground-based destination with a point in three dimensions.
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2, 20) {
                @Override
                protected Vec3d func_190864_f() {
                    // Each axis adds (nextFloat * 2 - 1) * 16 to the current coordinate, an offset
                    // in [-16, 16); for example a draw of 0.75 gives (1.5 - 1) * 16 = 8 blocks.
                    // The Y axis is offset too, so destinations can lie above or below the dragon.
                    Random random = CustomEntity.this.func_70681_au();
                    double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            // Each target goal passes true then false to NearestAttackableTargetGoal; players come
            // first at priority 4, then the other dragon classes and the ankheg class in the order
            // listed.
            this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
            this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AncientRedDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AncientGreenDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, AncientWhiteDragonEntity.CustomEntity.class, true, false));
            this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
            // Shares priority 1 with the melee goal; it moves at speed 1.25, fires at most once
            // per 20 ticks and only within a range of 10, each shot calling func_82196_d below.
            this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Answers false whatever distance to the closest player is passed.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // The normal drops are produced first, then one extra stack of count 1 is always
            // added, whatever the looting level or whether the kill was recent.
            super.func_213333_a(source, looting, recentlyHitIn);
            func_199701_a_(new ItemStack(Items.field_151065_br, (int) (1)));
        }

        /**
         * All three sound methods look the event up in the Forge registry by id on every call
         * rather than caching it, so they depend on the dndmc sound ids being registered.
         */
        @Override
        public SoundEvent func_184639_G() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * Empty body: the inherited behaviour for this call does nothing here, whatever the two
         * values.
         */
        @Override
        public void func_180430_e(float l, float d) {
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Damage whose direct source is a PotionEntity is refused before any other check, so
            // splash and lingering potions cannot hurt the dragon.
            if (source.func_76364_f() instanceof PotionEntity) {
                return false;
            }
            // Two specific DamageSource constants are also rejected by identity; returning false
            // tells the caller that no damage was taken.
            if (source == DamageSource.field_76367_g) {
                return false;
            }
            if (source == DamageSource.field_76369_e) {
                return false;
            }
            // Every other source goes through the normal damage handling unchanged.
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            // The super call must come first so the base attributes exist; the first three are
            // only set when already registered and are silently skipped otherwise.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(546);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			// These two attributes are registered in the attribute map when missing, so the set
			// call on the following line can never see null; removing the registration step would
			// throw a NullPointerException on a fresh entity.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.7);
        }

        @Override
        public void func_82196_d(LivingEntity target, float flval) {
            // The distance factor flval is ignored; every shot is delegated to
            // FrostBreathItem.shoot with this dragon as shooter and the current target.
            FrostBreathItem.shoot(this, target);
        }

        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        @Override
        public void func_189654_d(boolean ignored) {
            // The argument is discarded: callers can pass false, but the superclass always
            // receives true, so this flag cannot be cleared through this method.
            super.func_189654_d(true);
        }

        @Override
        public void func_70636_d() {
            // After the inherited per-tick update the flag is set to true again, so a change made
            // elsewhere holds for at most the rest of that tick.
            super.func_70636_d();
            this.func_189654_d(true);
        }
    }

    /**
     * Box model used for this dragon; eight root parts are drawn directly, and six extra bars hang
     * under the two wings and are drawn through them.
     */
    public static class ModelRedDragon extends EntityModel<Entity> {
        private final RendererModel left2;
        private final RendererModel head;
        private final RendererModel body;
        private final RendererModel right_wing;
        private final RendererModel bone9;
        private final RendererModel bone10;
        private final RendererModel bone8;
        private final RendererModel left_wing;
        private final RendererModel bone2;
        private final RendererModel bone3;
        private final RendererModel bone4;
        private final RendererModel right2;
        private final RendererModel left1;
        private final RendererModel right1;

        public ModelRedDragon() {
            // Texture sheet size of 512 by 512; UV offsets below reach values such as 235, 228 and
            // sizes up to 76 wide, which would overrun a smaller sheet.
            field_78090_t = 512;
            field_78089_u = 512;

            // Each part pairs a pivot (func_78793_a) with boxes given as parent, texture u and v,
            // corner x, y and z, width, height, depth, inflation and mirror flag; for example the
            // first box here spans x from -4 to 4, y from 0 to 18 and z from -4 to 4 around the
            // pivot at -8, 2, 48.
            left2 = new RendererModel(this);
            left2.func_78793_a(-8.0F, 2.0F, 48.0F);
            left2.field_78804_l.add(new ModelBox(left2, 0, 172, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false));
            left2.field_78804_l.add(new ModelBox(left2, 116, 190, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));

            head = new RendererModel(this);
            // The head's pivot at -33 on Y and -6 on Z is where netHeadYaw and headPitch rotate it
            // in the animation method.
            head.func_78793_a(0.0F, -33.0F, -6.0F);
            head.field_78804_l.add(new ModelBox(head, 152, 190, -8.0F, -15.0F, -14.0F, 16, 15, 20, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 138, 225, -10.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 210, 211, 8.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 31, 142, -10.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 135, 138, 8.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 32, 220, -10.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 220, 8.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false));
            head.field_78804_l.add(new ModelBox(head, 0, 115, -7.0F, -13.0F, -28.0F, 14, 13, 14, 0.0F, false));

            body = new RendererModel(this);
            // The body's boxes are fixed: the animation method never rotates this part, so
            // everything here only moves with the whole model.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.field_78804_l.add(new ModelBox(body, 0, 0, -7.0F, -58.0F, -11.0F, 14, 20, 13, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 33, -12.0F, -43.0F, 53.0F, 24, 20, 4, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 108, 120, -8.0F, -39.0F, 55.0F, 16, 14, 52, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 172, -6.0F, -37.0F, 100.0F, 12, 10, 38, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 64, 186, -4.0F, -35.0F, 138.0F, 8, 6, 36, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 115, -12.0F, -45.0F, -4.0F, 24, 1, 56, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 235, 177, -2.0F, -46.0F, 43.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 225, 228, -2.0F, -40.0F, 59.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 199, 228, -2.0F, -40.0F, 72.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 107, 228, -2.0F, -40.0F, 85.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 81, 228, -2.0F, -40.0F, 98.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 55, 228, -2.0F, -38.0F, 111.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 182, 225, -2.0F, -38.0F, 124.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 156, 225, -2.0F, -36.0F, 138.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 18, 220, -2.0F, -36.0F, 151.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 161, 235, -2.0F, -46.0F, 30.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 124, 229, -2.0F, -46.0F, 18.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 228, 206, -2.0F, -46.0F, 6.0F, 4, 1, 9, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -55.0F, 2.0F, 4, 9, 1, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 0, -13.0F, -44.0F, -5.0F, 26, 22, 58, 0.0F, false));

            right_wing = new RendererModel(this);
            // Wing pivot at 13, -18, 24; boxes extend in positive X from it, so the z-rotation set
            // in the animation method flaps the whole panel around this point.
            right_wing.func_78793_a(13.0F, -18.0F, 24.0F);
            right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 0, 0.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 154, 66, 0.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 41, 4, 53.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 198, 60.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 26, 60.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 234, 50, 60.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 40, 53.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 116, 209, 60.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 135, 125, 60.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 31, 152, 60.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 35, 162, 60.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 110, 35, 60.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 154, 96, 34.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 192, 138, 49.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 204, 190, 63.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 178, 235, 78.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 161, 69.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 62, 203, 69.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false));
            right_wing.field_78804_l.add(new ModelBox(right_wing, 168, 58, 0.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false));

            // Children of right_wing, so they take on its flap rotation as well as their own fixed
            // yaw; -1.3963 radians is about -80 degrees and 2.0071 about 115 degrees.
            bone9 = new RendererModel(this);
            bone9.func_78793_a(45.9881F, 9.0F, -4.564F);
            right_wing.func_78792_a(bone9);
            setRotationAngle(bone9, 0.0F, -1.3963F, 0.0F);
            bone9.field_78804_l.add(new ModelBox(bone9, 116, 186, -18.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false));

            bone10 = new RendererModel(this);
            bone10.func_78793_a(18.9881F, 9.0F, -4.564F);
            right_wing.func_78792_a(bone10);
            setRotationAngle(bone10, 0.0F, -1.3963F, 0.0F);
            bone10.field_78804_l.add(new ModelBox(bone10, 192, 119, -18.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false));

            bone8 = new RendererModel(this);
            bone8.func_78793_a(66.0F, 9.0F, -9.0F);
            right_wing.func_78792_a(bone8);
            setRotationAngle(bone8, 0.0F, 2.0071F, 0.0F);
            bone8.field_78804_l.add(new ModelBox(bone8, 110, 54, -45.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false));

            // Mirrors right_wing across X: the pivot is -13 instead of 13 and the boxes extend in
            // negative X.
            left_wing = new RendererModel(this);
            left_wing.func_78793_a(-13.0F, -18.0F, 24.0F);
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 80, -60.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 110, 35, -76.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 0, -59.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 104, 163, -75.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 106, -73.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 116, 216, -71.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 24, 80, -55.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 203, -69.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 135, 119, -67.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 135, 148, -65.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 139, 158, -64.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 41, 8, -62.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 154, 81, -77.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 192, 123, -78.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 192, 153, -79.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 228, 216, -83.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 104, 157, -84.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 62, 198, -81.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false));
            left_wing.field_78804_l.add(new ModelBox(left_wing, 104, 115, -60.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false));

            // Left-wing bars mirror the right ones: pivots with negated X and yaw angles with the
            // opposite sign (1.3963 and -2.0071).
            bone2 = new RendererModel(this);
            bone2.func_78793_a(-45.9881F, 9.0F, -4.564F);
            left_wing.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 1.3963F, 0.0F);
            bone2.field_78804_l.add(new ModelBox(bone2, 168, 62, -35.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false));

            bone3 = new RendererModel(this);
            bone3.func_78793_a(-18.9881F, 9.0F, -4.564F);
            left_wing.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, 1.3963F, 0.0F);
            bone3.field_78804_l.add(new ModelBox(bone3, 188, 111, -31.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false));

            bone4 = new RendererModel(this);
            bone4.func_78793_a(-66.0F, 9.0F, -9.0F);
            left_wing.func_78792_a(bone4);
            setRotationAngle(bone4, 0.0F, -2.0071F, 0.0F);
            bone4.field_78804_l.add(new ModelBox(bone4, 110, 50, -16.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false));

            right2 = new RendererModel(this);
            // The four leg parts share one shape: an 8 by 18 by 8 upper box plus a longer 8 by 4
            // by 15 lower box, pivoted at Y 2 so the X rotation swings them from the top.
            right2.func_78793_a(8.0F, 2.0F, 48.0F);
            right2.field_78804_l.add(new ModelBox(right2, 110, 0, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false));
            right2.field_78804_l.add(new ModelBox(right2, 0, 142, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));

            left1 = new RendererModel(this);
            left1.func_78793_a(-8.0F, 2.0F, -1.0F);
            left1.field_78804_l.add(new ModelBox(left1, 0, 80, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false));
            left1.field_78804_l.add(new ModelBox(left1, 104, 138, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));

            right1 = new RendererModel(this);
            right1.func_78793_a(8.0F, 2.0F, -1.0F);
            right1.field_78804_l.add(new ModelBox(right1, 62, 172, -3.0F, 0.0F, -4.0F, 7, 18, 8, 0.0F, false));
            right1.field_78804_l.add(new ModelBox(right1, 104, 119, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Only root parts are drawn, each scaled by f5; the bones render through their parent
            // wing, so any new root part must be added to this list or it will not appear.
            left2.func_78785_a(f5);
            head.func_78785_a(f5);
            body.func_78785_a(f5);
            right_wing.func_78785_a(f5);
            left_wing.func_78785_a(f5);
            right2.func_78785_a(f5);
            left1.func_78785_a(f5);
            right1.func_78785_a(f5);
        }

        /**
         * Writes the X, Y and Z rotations in that order straight into the part's three rotation
         * fields; used only while building the wing bars.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // The right wing uses the same 0.6662 rate as the left but with a phase shift of pi,
            // so the two wings always rotate in opposite directions; when limbSwingAmount is 0
            // both rest at 0.
            right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // The legs swing by cos(limbSwing) * limbSwingAmount, negated for left1 and left2; for
            // example limbSwing 0 and amount 1 give the right legs 1 radian and the left legs -1
            // radian.
            left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
            left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
            // Degrees to radians by dividing by 180 / pi, about 57.2958; a netHeadYaw of 90 turns
            // the head about 1.5708 radians.
            head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            head.field_78795_f = headPitch / (180F / (float) Math.PI);
            right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
            left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
        }
    }

}
