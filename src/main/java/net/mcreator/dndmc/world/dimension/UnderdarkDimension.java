/*
 * Registers the Underdark dimension through the same two events as the other dimensions. The
 * ModDimension registry event creates the dimension under underdark with a CustomDimension
 * factory. The dimension registration event turns the held ModDimension into the DimensionType
 * saved in type, which ModLoadTest checks is set. Its CustomDimension lists two biomes instead of
 * one.
 */
package net.mcreator.dndmc.world.dimension;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.world.biome.MysticalWastelandsBiome;
import net.mcreator.dndmc.world.biome.GlowingMushroomForestBiome;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for the underdark dimension: registers it and keeps its type, which feature code
 * compares by reference.
 */
@DndmcModElements.ModElement.Tag
public class UnderdarkDimension extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:underdark")
	public static final ModDimension dimension = null;
	public static DimensionType type = null;
	public UnderdarkDimension(DndmcModElements instance) {
		super(instance, 1014);
		// The mod bus delivers the event for registerDimension and the Forge bus the one for
		// onRegisterDimensions; dropping either registration leaves that handler uncalled.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				return CustomDimension::new;
			}
		}.setRegistryName("underdark"));
	}

	@SubscribeEvent
	public void onRegisterDimensions(RegisterDimensionsEvent event) {
		// false gives this dimension no sky light, unlike Faerun and Mechanus, which pass true.
		type = DimensionManager.registerDimension(new ResourceLocation("dndmc:underdark"), dimension, null, false);
	}
	public static class CustomDimension extends Dimension {
		/**
		 * Arrays.asList gives a fixed-size list: its two biomes can be replaced, but none can be
		 * added or removed.
		 */
		public final List<Biome> biomes = Arrays.asList(MysticalWastelandsBiome.biome, GlowingMushroomForestBiome.biome);
		public CustomDimension(World world, DimensionType type) {
			super(world, type);
		}
	}
}
