/*
 * Registers a hostile mob named berbalang. initElements builds its entity type and a spawn egg,
 * init adds it to the spawn lists of two biomes, and registerModels, which runs on the client
 * through the mod event bus, binds ModelBerbalang and a texture to CustomEntity. The static entity
 * field is the shared state: initElements sets it, and the egg supplier, the biome spawn entries
 * and the packet constructor read it later, so initElements must run first. CustomEntity sets up
 * the AI goals, sounds and attributes, and runs BerbalangCloneProcedure whenever it takes damage.
 * ModelBerbalang builds the box geometry and swings the limbs and wings from the walk values.
 */
package net.mcreator.dndmc.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BerbalangCloneProcedure;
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
import net.minecraft.entity.ai.goal.Goal;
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
public class BerbalangEntity extends DndmcModElements.ModElement {
   /**
    * Holds null until initElements assigns it. Every later reader depends on that assignment
    * having happened, including the spawn-packet constructor of CustomEntity.
    */
   public static EntityType entity = null;

   public BerbalangEntity(DndmcModElements instance) {
      super(instance, 532);
      // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
      // receive ModelRegistryEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   public void initElements() {
      // The hitbox is 0.6 wide and 1.8 tall. Clients track the entity within 64 blocks and get
      // position updates every 3 ticks. The custom client factory routes spawn packets to the
      // packet constructor.
      entity = (EntityType)EntityType.Builder.<BerbalangEntity.CustomEntity>func_220322_a(BerbalangEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BerbalangEntity.CustomEntity::new).func_220321_a(0.6F, 1.8F).func_206830_a("berbalang").setRegistryName("berbalang");
      // The supplier reads the static field when it is called, not when it is created, so it
      // returns whatever value initElements stored.
      this.elements.entities.add((Supplier<EntityType<?>>) () -> {
         return entity;
      });
      this.elements.items.add((Supplier<Item>) () -> {
         // A new egg is built each time the supplier is called. The two negative ints are the
         // egg's two colours, passed as packed RGB values.
         return new SpawnEggItem(entity, -9828601, -12318198, (new Item.Properties()).func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("berbalang");
      });
   }

   public void init(FMLCommonSetupEvent event) {
      // Walks every registered biome once. Each biome whose key matches either name gets a monster
      // spawn entry; the rest are skipped by the inner do-while.
      Iterator<Biome> biomeIterator = ForgeRegistries.BIOMES.getValues().iterator();

      while(true) {
         Biome biome;
         boolean biomeCriteria;
         do {
            // The placement rule is registered only after the iterator runs out, once for the
            // whole type, and then the method returns.
            if (!biomeIterator.hasNext()) {
               EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
               return;
            }

            biome = biomeIterator.next();
            biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dndmc:abyss"))) {
               biomeCriteria = true;
            }

            // A key with no namespace resolves to the minecraft namespace, so this matches
            // minecraft:nether.
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether"))) {
               biomeCriteria = true;
            }
         } while(!biomeCriteria);

         // The entry has weight 7 and groups of 1 to 5. It is added to the MONSTER list, so it
         // competes with that biome's other monster entries by weight.
         biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 1, 5));
      }
   }

   @OnlyIn(Dist.CLIENT)
   @SubscribeEvent
   public void registerModels(ModelRegistryEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(BerbalangEntity.CustomEntity.class, (renderManager) -> {
         // The 0.5 is the shadow radius.
         return new MobRenderer(renderManager, new BerbalangEntity.ModelBerbalang(), 0.5F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("dndmc:textures/berbalang.png");
            }
         };
      });
   }

   public static class CustomEntity extends MonsterEntity {
      /**
       * Used for client spawn packets. It ignores the packet and builds the entity from the static
       * type, so it needs initElements to have run.
       */
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         this(BerbalangEntity.entity, world);
      }

      public CustomEntity(EntityType<BerbalangEntity.CustomEntity> type, World world) {
         super(type, world);
         // Sets the experience value to 14.
         this.field_70728_aV = 14;
         this.func_94061_f(false);
      }

      /**
       * Registers the goals. A lower number means a higher priority, and a running goal blocks
       * lower-priority goals that share a flag with it.
       */
      protected void func_184651_r() {
         super.func_184651_r();
         // Flies straight at the target's eyes and strikes once their bounding boxes touch
         this.field_70714_bg.func_75776_a(1, new Goal() {
            {
               // Claiming only the MOVE flag lets look goals run alongside this one, while
               // lower-priority movement goals are held off.
               this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
            }

            public boolean func_75250_a() {
               // Starts only when there is a target and the move helper is not already heading
               // somewhere. That keeps it from overriding a move still in progress.
               if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
                  return true;
               } else {
                  return false;
               }
            }

            public boolean func_75253_b() {
               // Keeps running while the move helper is still active and the target exists and is
               // alive. Once the helper finishes its move, the goal stops, and it can start again
               // with a new aim point.
               return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
            }

            public void func_75249_e() {
               LivingEntity livingentity = CustomEntity.this.func_70638_az();
               Vec3d vec3d = livingentity.func_174824_e(1.0F);
               // The mob aims once at the target's eye position, at speed 1.0, when the goal
               // starts.
               CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
            }

            public void func_75246_d() {
               LivingEntity livingentity = CustomEntity.this.func_70638_az();
               // The mob attacks on every tick its bounding box overlaps the target's. This goal
               // adds no cooldown between attacks.
               if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                  CustomEntity.this.func_70652_k(livingentity);
               } else {
                  double distanceSq = CustomEntity.this.func_70068_e(livingentity);
                  // Squared distance, so 16 means within 4 blocks. For example, at 3 blocks the
                  // value is 9 and the mob re-aims at the target's current eyes; at 5 blocks the
                  // value is 25 and it keeps the old aim point.
                  if (distanceSq < 16.0D) {
                     Vec3d vec3d = livingentity.func_174824_e(1.0F);
                     CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
                  }
               }

            }
         });
         // Speed is 1.2 and the chance value is 20. The overridden position method picks the
         // wander target.
         this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2D, 20) {
            protected Vec3d func_190864_f() {
               Random random = CustomEntity.this.func_70681_au();
               // nextFloat is in [0,1), so each axis offset is in [-16,16) blocks. For example,
               // 0.75 gives (1.5 - 1) × 16 = 8 blocks. The y axis is offset too, so the wander
               // target can lie above or below the mob.
               double dir_x = CustomEntity.this.field_70165_t + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
               double dir_y = CustomEntity.this.field_70163_u + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
               double dir_z = CustomEntity.this.field_70161_v + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
               return new Vec3d(dir_x, dir_y, dir_z);
            }
         });
         // Speed 1.5. The false means it does not keep chasing a target it has lost sight of.
         this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5D, false));
         this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
         this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
         // Picks the nearest player as the target. Both false flags turn off the line-of-sight and
         // nearby-only checks.
         this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
         // The empty class array means no attacker type is excluded from retaliation.
         this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]));
      }

      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223222_a_;
      }

      protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
         super.func_213333_a(source, looting, recentlyHitIn);
      }

      public SoundEvent func_184639_G() {
         return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      // Every hit runs the clone procedure before the damage is applied
      public boolean func_70097_a(DamageSource source, float amount) {
         // The coordinates are floored. A negative coordinate such as -3.7 becomes the block
         // floor -4, not -3.
         int x = (int) Math.floor(this.field_70165_t);
         int y = (int) Math.floor(this.field_70163_u);
         int z = (int) Math.floor(this.field_70161_v);
         Entity entity = this;
         source.func_76346_g();
         HashMap<String, Object> $_dependencies = new HashMap<>();
         $_dependencies.put("entity", entity);
         $_dependencies.put("x", x);
         $_dependencies.put("y", y);
         $_dependencies.put("z", z);
         $_dependencies.put("world", this.field_70170_p);
         BerbalangCloneProcedure.executeProcedure($_dependencies);
         return super.func_70097_a(source, amount);
      }

      protected void func_110147_ax() {
         super.func_110147_ax();
         // Each attribute is null-checked before use. The first three set movement speed to 0.3,
         // max health to 38 and armor to 14.
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(38.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14.0D);
         }

         // Attack damage is registered when absent, because the next line dereferences it without
         // a null check. Its base value is then set to 5.
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
         }

         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
      }
   }

   public static class ModelBerbalang extends EntityModel {
      private final RendererModel right_leg;
      private final RendererModel left_leg;
      private final RendererModel body;
      private final RendererModel right_arm;
      private final RendererModel head;
      private final RendererModel left_arm;
      private final RendererModel left_wing;
      private final RendererModel bone2;
      private final RendererModel right_wing;
      private final RendererModel bone3;

      public ModelBerbalang() {
         // The texture is 128 by 128 pixels, and the box UV offsets index into that sheet.
         this.field_78090_t = 128;
         this.field_78089_u = 128;
         // Each part is placed at a pivot set by func_78793_a, and its boxes are given relative to
         // that pivot. Rotations turn the part about that point.
         this.right_leg = new RendererModel(this);
         this.right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
         this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 34, 19, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
         this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 34, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
         this.left_leg = new RendererModel(this);
         this.left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
         this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 33, 10, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false));
         this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false));
         this.body = new RendererModel(this);
         this.body.func_78793_a(-2.25F, 10.75F, 0.5F);
         this.body.field_78804_l.add(new ModelBox(this.body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false));
         this.right_arm = new RendererModel(this);
         this.right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
         this.right_arm.field_78804_l.add(new ModelBox(this.right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false));
         this.head = new RendererModel(this);
         this.head.func_78793_a(0.0F, -2.0F, 0.0F);
         this.head.field_78804_l.add(new ModelBox(this.head, 0, 18, -3.0F, -5.0F, -5.0F, 6, 8, 6, 0.0F, false));
         this.head.field_78804_l.add(new ModelBox(this.head, 53, 42, -4.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false));
         this.head.field_78804_l.add(new ModelBox(this.head, 38, 28, 3.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false));
         this.head.field_78804_l.add(new ModelBox(this.head, 16, 35, 3.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false));
         this.head.field_78804_l.add(new ModelBox(this.head, 21, 0, -4.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false));
         this.head.field_78804_l.add(new ModelBox(this.head, 12, 32, -2.0F, 3.0F, -5.0F, 4, 1, 2, 0.0F, false));
         this.head.field_78804_l.add(new ModelBox(this.head, 36, 0, -1.0F, 4.0F, -5.0F, 2, 2, 2, 0.0F, false));
         this.left_arm = new RendererModel(this);
         this.left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
         this.left_arm.field_78804_l.add(new ModelBox(this.left_arm, 24, 24, 0.0F, 0.0F, -2.5F, 3, 13, 4, 0.0F, false));
         this.left_wing = new RendererModel(this);
         this.left_wing.func_78793_a(-3.0F, 6.2222F, 3.1111F);
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 0, 47, -11.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 26, 0, -9.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 0, 18, -9.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 0, 0, -9.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 58, 17, -12.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 58, 58, -7.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 55, 0, -6.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 54, 28, -5.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 36, 52, -4.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 32, 52, -3.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
         this.left_wing.field_78804_l.add(new ModelBox(this.left_wing, 10, 47, -2.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false));
         this.bone2 = new RendererModel(this);
         this.bone2.func_78793_a(-3.0F, -9.7222F, 0.3889F);
         // bone2 is a child of left_wing, so it renders and rotates with the wing rather than on
         // its own.
         this.left_wing.func_78792_a(this.bone2);
         // It is tilted 0.6109 rad, about 35°, about z. bone3 uses the opposite sign so the two
         // wings mirror each other.
         this.setRotationAngle(this.bone2, 0.0F, 0.0F, 0.6109F);
         this.bone2.field_78804_l.add(new ModelBox(this.bone2, 18, 21, -6.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false));
         this.right_wing = new RendererModel(this);
         this.right_wing.func_78793_a(3.0F, 6.2222F, 3.1111F);
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 16, 41, 7.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 0, 32, 8.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 0, 21, 8.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 24, 24, 8.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 48, 0, 11.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 54, 54, 6.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 44, 52, 5.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 40, 52, 4.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 50, 28, 3.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 50, 50, 2.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false));
         this.right_wing.field_78804_l.add(new ModelBox(this.right_wing, 26, 41, 0.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false));
         this.bone3 = new RendererModel(this);
         this.bone3.func_78793_a(3.0F, -9.7222F, 0.3889F);
         this.right_wing.func_78792_a(this.bone3);
         this.setRotationAngle(this.bone3, 0.0F, 0.0F, -0.6109F);
         this.bone3.field_78804_l.add(new ModelBox(this.bone3, 18, 19, -4.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false));
      }

      /**
       * Only the eight top-level parts are rendered. bone2 and bone3 are drawn through their
       * parent wings, and f5 is the scale passed to every part.
       */
      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         this.right_leg.func_78785_a(f5);
         this.left_leg.func_78785_a(f5);
         this.body.func_78785_a(f5);
         this.right_arm.func_78785_a(f5);
         this.head.func_78785_a(f5);
         this.left_arm.func_78785_a(f5);
         this.left_wing.func_78785_a(f5);
         this.right_wing.func_78785_a(f5);
      }

      public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      /**
       * f is the walk cycle and f1 the swing amount, which scales every limb angle. f3 and f4 are
       * the head yaw and pitch in degrees.
       */
      public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
         super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
         // Dividing by 57.295776, which is 180/π, turns degrees into radians. For example, a yaw
         // of 90 gives about 1.5708.
         this.head.field_78796_g = f3 / 57.295776F;
         this.head.field_78795_f = f4 / 57.295776F;
         // The legs swing with cos(f) and opposite signs, so one moves forward while the other
         // moves back. The arms use the slower rate 0.6662, with a π phase shift between them.
         this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
         this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
         this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
         this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
         // Both wings get the same yaw from the same formula, so they turn together in the same
         // direction rather than mirroring each other.
         this.right_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
         this.left_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
      }
   }
}
