// The stand-in's launcher: does the host's part of loading the mod, as Forge would, and starts a stand-in server. Not Minecraft.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	/** The vanilla holders, whose static setup registers the vanilla objects under their vanilla keys. */
	private static final String[] VANILLA = { "net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.potion.Effects",
			"net.minecraft.enchantment.Enchantments", "net.minecraft.util.SoundEvents", "net.minecraft.particles.ParticleTypes",
			"net.minecraft.world.biome.Biomes" };
	private static Object mod;
	private static MinecraftServer server;

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Loaded mod " + mod.getClass().getName());
		System.out.println("blocks: " + count(ForgeRegistries.BLOCKS, "dndmc"));
		System.out.println("items: " + count(ForgeRegistries.ITEMS, "dndmc"));
		System.out.println("entity types: " + count(ForgeRegistries.ENTITIES, "dndmc"));
		System.out.println("biomes: " + count(ForgeRegistries.BIOMES, "dndmc"));
		System.out.println("sound events: " + count(ForgeRegistries.SOUND_EVENTS, "dndmc"));
		System.out.println("effects: " + count(ForgeRegistries.POTIONS, "dndmc"));
		System.out.println("dimensions: " + count(ForgeRegistries.MOD_DIMENSIONS, "dndmc"));
		System.out.println("renderers: " + RenderingRegistry.getRenderers().size());
		int features = 0;
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
				features += biome.func_203607_a(stage).size();
		System.out.println("features added to biomes: " + features);
		int worlds = 0;
		for (Object world : server.func_212370_w())
			worlds++;
		System.out.println("server worlds: " + worlds);
	}

	private static long count(IForgeRegistry<?> registry, String namespace) {
		return registry.getValues().stream().filter(v -> namespace.equals(v.getRegistryName().func_110624_b())).count();
	}

	/** Loads the mod once, as Forge would, and starts the stand-in server. Later calls return the same mod. */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			ClassLoader loader = Launcher.class.getClassLoader();
			for (String holder : VANILLA)
				Class.forName(holder, true, loader);
			String modId = readModId(loader);
			ModFileScanData scan = scan(modsToml(loader));
			ModList.get().getAllScanData().add(scan);
			String modClass = null;
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(a.getAnnotationData().get("value")))
					modClass = a.getClassType().getClassName();
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
			ModLoadingContext.get().setActiveNamespace(modId);
			mod = Class.forName(modClass, true, loader).getConstructor().newInstance();
			IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
				bus.post(newRegisterEvent(registry));
				applyObjectHolders(scan, loader);
			}
			bus.post(new ModelRegistryEvent());
			bus.post(new FMLCommonSetupEvent());
			bus.post(new FMLClientSetupEvent());
			MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
			server = new MinecraftServer();
			ServerLifecycleHooks.setCurrentServer(server);
			MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
			return mod;
		} catch (Exception e) {
			throw new RuntimeException("The mod failed to load", e);
		}
	}

	public static MinecraftServer server() {
		load();
		return server;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static RegistryEvent.Register<?> newRegisterEvent(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	private static String readModId(ClassLoader loader) throws IOException {
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("META-INF/mods.toml is not on the classpath");
		try (InputStream in = toml.openStream()) {
			// Only the first modId in the file is used, while Forge parses the TOML and loads each
			// mod entry it lists.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(readAll(in), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			return m.group(1);
		}
	}

	/** The META-INF/mods.toml resource; scan(URL) works out the mod file (folder or jar) that Forge scans from it. */
	private static URL modsToml(ClassLoader loader) {
		return loader.getResource("META-INF/mods.toml");
	}

	private static ModFileScanData scan(URL toml) throws IOException, URISyntaxException {
		ModFileScanData data = new ModFileScanData();
		if ("jar".equals(toml.getProtocol())) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					JarEntry entry = e.nextElement();
					if (entry.getName().endsWith(".class"))
						try (InputStream in = jar.getInputStream(entry)) {
							read(readAll(in), data);
						}
				}
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			List<Path> classes;
			try (Stream<Path> walk = Files.walk(root)) {
				classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path p : classes)
				read(Files.readAllBytes(p), data);
		}
		return data;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	/** Records every annotation on a class, its fields and its methods, as Forge's scanner does. */
	private static void read(byte[] bytes, ModFileScanData data) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			Type clazz;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				clazz = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(descriptor, ElementType.TYPE, clazz.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(annotation, ElementType.FIELD, name);
					}
				};
			}

			@Override
			public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
				return new MethodVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(annotation, ElementType.METHOD, name + descriptor);
					}
				};
			}

			AnnotationVisitor collect(String descriptor, ElementType target, String member) {
				Map<String, Object> values = new HashMap<>();
				data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
				// Only plain values are kept, so enum, array and nested annotation values are
				// dropped; Forge's scanner records those too.
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String name, Object value) {
						values.put(name, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	/** Fills each @ObjectHolder field whose registry holds its key; the others stay as they are. */
	private static void applyObjectHolders(ModFileScanData scan, ClassLoader loader) throws ReflectiveOperationException {
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Only holders placed on fields are filled; Forge also fills the public static final
			// fields of a class annotated with @ObjectHolder.
			if (!a.getAnnotationType().equals(holder) || a.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(a.getClassType().getClassName(), true, loader).getDeclaredField(a.getMemberName());
			if (!Modifier.isStatic(field.getModifiers()))
				continue;
			net.minecraft.util.ResourceLocation key = new net.minecraft.util.ResourceLocation((String) a.getAnnotationData().get("value"));
			for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
				if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()) || !registry.containsKey(key))
					continue;
				setStatic(field, registry.getValue(key));
			}
		}
	}

	private static void setStatic(Field field, IForgeRegistryEntry<?> value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
