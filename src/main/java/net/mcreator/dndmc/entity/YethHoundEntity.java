/*
 * Defines a hostile four-legged mob and wires it into the mod's startup. initElements builds the
 * EntityType and a matching spawn egg and stores the type in the static field. init then adds that
 * type to every registered biome's monster spawns and sets its ground placement, so initElements
 * must run before init. On the client, registerModels links the entity class to a renderer that
 * draws ModelYethHound with one fixed texture. CustomEntity carries the behaviour (goals,
 * attributes, sounds and a damage filter), while ModelYethHound builds the box geometry and swings
 * the head and legs each frame.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class YethHoundEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, init and the spawn egg supplier
	 * all read it, so each depends on that call having happened first.
	 */
	public static EntityType entity = null;

	public YethHoundEntity(DndmcModElements instance) {
		super(instance, 165);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.9 wide and 2.1 tall, the tracking range is 64 and the update interval is
		// 3, with velocity updates sent as well; the custom client factory sends spawn packets to
		// the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f))
						.func_206830_a("yeth_hound").setRegistryName("yeth_hound");
		// Suppliers are stored rather than values, so the field is read when registration happens,
		// not now.
		elements.entities.add(() -> entity);
		// The two ints are the egg's two colours, and the egg is placed in the DNDMC spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13490909, -14350328, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("yeth_hound"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Weight 3 with a minimum and maximum group of 1, so the mob always spawns alone; only
		// biomes in the registry at this moment are covered.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		// Spawns are placed on the ground at the highest motion-blocking block ignoring leaves,
		// and MobEntity's shared spawn check decides whether each attempt succeeds.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5 is the shadow radius under the mob.
			return new MobRenderer(renderManager, new ModelYethHound(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses this one texture, whatever entity is passed in.
					return new ResourceLocation("dndmc:textures/yethhound.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the instance is built from the static type, so this
		 * breaks if it runs before initElements has set that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet , World world) {
			this(entity , world);
		}

		public CustomEntity(EntityType<CustomEntity> type , World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept by calling it first; the additions follow, with lower
			// numbers taking precedence.
			super.func_184651_r();
			// Melee runs at 1.4 times base speed; field_70715_bh receives the two target goals, so
			// retaliating against an attacker (2) outranks scanning for players (7), while
			// field_70714_bg gets the movement goals.
			this.field_70714_bg.func_75776_a(1 , new MeleeAttackGoal(this , (double)1.4, false));
			this.field_70715_bh.func_75776_a(2 , new HurtByTargetGoal(this , new Class[0]));
			this.field_70714_bg.func_75776_a(3 , new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(4 , new RandomWalkingGoal(this , 1.0));
			this.field_70714_bg.func_75776_a(5 , new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6 , new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7 , new NearestAttackableTargetGoal(this , PlayerEntity.class , false , false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source , int looting , boolean recentlyHitIn) {
			super.func_213333_a(source , looting , recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:hellhoundliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:hellhoundhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("dndmc:hellhounddeath")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source , float amount) {
			// Damage whose source entity is an arrow or a player is refused by returning false
			// before the parent is called; every other source goes through the normal path.
			if (source.func_76364_f()instanceof ArrowEntity)
				return false;
			if (source.func_76364_f()instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source , amount);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if the parent already registered them;
			// attack damage is registered first when missing, so the unconditional set on the last
			// line never meets null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}
	public static class ModelYethHound extends EntityModel {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel leftleg;
		private final RendererModel backleft;
		private final RendererModel rightleg;
		private final RendererModel backright;
		public ModelYethHound() {
			// The texture sheet is 128 by 128; each ModelBox gives its texture offset (u, v), its
			// corner relative to the part's pivot, its size, zero inflation and no mirroring.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 6.0F, -5.0F);
			// The main head block is 8 by 8 by 7 at texture 0,41; the small 1-wide boxes that
			// follow sit at x −5 and x 4, on either side of it.
			head.field_78804_l.add(new ModelBox(head , 0 , 41 , -4.0F , -4.0F , -7.0F , 8 , 8 , 7 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 45 , 41 , -5.0F , -4.0F , -3.0F , 1 , 1 , 4 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 23 , 41 , 4.0F , -5.0F , -2.0F , 1 , 1 , 4 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 18 , 23 , -5.0F , -5.0F , -2.0F , 1 , 1 , 4 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 15 , 9 , -5.0F , -3.0F , -4.0F , 1 , 2 , 4 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 21 , 6 , -5.0F , -1.0F , -4.0F , 1 , 1 , 3 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 21 , 0 , 4.0F , -1.0F , -4.0F , 1 , 1 , 3 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 15 , 0 , 4.0F , -3.0F , -4.0F , 1 , 2 , 4 , 0.0F , false));
			head.field_78804_l.add(new ModelBox(head , 15 , 18 , 4.0F , -4.0F , -3.0F , 1 , 1 , 4 , 0.0F , false));
			body = new RendererModel(this);
			body.func_78793_a(0.0F , 24.0F , 0.0F);
			// With its pivot at y 24, the 12 by 12 by 29 box spans z −5 to 24, and the 4 by 13 by
			// 3 box starts at z 24, exactly where the body ends.
			body.field_78804_l.add(new ModelBox(body , 0 , 0 , -6.0F , -21.0F , -5.0F , 12 , 12 , 29 , 0.0F , false));
			body.field_78804_l.add(new ModelBox(body , 49 , 49 , -2.0F , -19.0F , 24.0F , 4 , 13 , 3 , 0.0F , false));
			leftleg = new RendererModel(this);
			// Every leg pivots at y 15 and x ±4, with front legs at z −2 and back legs at z 21;
			// the 4 by 7 by 4 upper box is followed by a 4 by 2 by 7 foot at y 7 to 9 reaching
			// forward to z −5.
			leftleg.func_78793_a(4.0F , 15.0F , -2.0F);
			leftleg.field_78804_l.add(new ModelBox(leftleg , 0 , 56 , -2.0F , 0.0F , -2.0F , 4 , 7 , 4 , 0.0F , false));
			leftleg.field_78804_l.add(new ModelBox(leftleg , 30 , 41 , -2.0F , 7.0F , -5.0F , 4 , 2 , 7 , 0.0F , false));
			backleft = new RendererModel(this);
			backleft.func_78793_a(4.0F , 15.0F , 21.0F);
			backleft.field_78804_l.add(new ModelBox(backleft , 0 , 18 , -2.0F , 7.0F , -5.0F , 4 , 2 , 7 , 0.0F , false));
			backleft.field_78804_l.add(new ModelBox(backleft , 53 , 11 , -2.0F , 0.0F , -2.0F , 4 , 7 , 4 , 0.0F , false));
			rightleg = new RendererModel(this);
			rightleg.func_78793_a(-4.0F , 15.0F , -2.0F);
			rightleg.field_78804_l.add(new ModelBox(rightleg , 0 , 9 , -2.0F , 7.0F , -5.0F , 4 , 2 , 7 , 0.0F , false));
			rightleg.field_78804_l.add(new ModelBox(rightleg , 53 , 0 , -2.0F , 0.0F , -2.0F , 4 , 7 , 4 , 0.0F , false));
			backright = new RendererModel(this);
			backright.func_78793_a(-4.0F , 15.0F , 21.0F);
			backright.field_78804_l.add(new ModelBox(backright , 0 , 0 , -2.0F , 7.0F , -5.0F , 4 , 2 , 7 , 0.0F , false));
			backright.field_78804_l.add(new ModelBox(backright , 30 , 50 , -2.0F , 0.0F , -2.0F , 4 , 7 , 4 , 0.0F , false));
		}

		@Override
		public void func_78088_a(Entity entity , float f , float f1 , float f2 , float f3 , float f4 , float f5) {
			// Each part is drawn at the same scale f5, using the angles last set by
			// func_212844_a_.
			head.func_78785_a(f5);
			body.func_78785_a(f5);
			leftleg.func_78785_a(f5);
			backleft.func_78785_a(f5);
			rightleg.func_78785_a(f5);
			backright.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles of the given part, replacing any earlier values.
		 */
		public void setRotationAngle(RendererModel modelRenderer , float x , float y , float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e , float f , float f1 , float f2 , float f3 , float f4 , float f5) {
			// The parent runs first, and the angles set below overwrite it.
			super.func_212844_a_(e , f , f1 , f2 , f3 , f4 , f5);
			// Dividing by 180/π converts degrees to radians; for example, 45 becomes about 0.785.
			this.head.field_78796_g = f3 / (float)(180 / Math.PI);
			this.head.field_78795_f = f4 / (float)(180 / Math.PI);
			// The two right legs get +cos(f)·f1 and the two left legs the negative, so each side
			// swings together against the other; with f 0 and f1 0.5 the right legs sit at 0.5 and
			// the left at −0.5, and when f1 is 0 every leg rests at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
