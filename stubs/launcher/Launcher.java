// Stand-in launcher playing Forge's part: finds the @Mod class on the class path, builds the ASM data
// table, sets the proxy and instance, fires the lifecycle and registry events as the client side with an
// integrated server world, and hands out that world and its players to the start command and the tests.
package launcher;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import sun.misc.Unsafe;

public final class Launcher {
	public static Object mod;
	public static String modId;
	public static File gameDir;
	public static final ASMDataTable asmData = new ASMDataTable();
	public static final Map<Integer, World> worlds = new HashMap<>();
	private static final MapStorage saveStorage = new MapStorage();
	public static final MinecraftServer server = new MinecraftServer();
	private static final List<Class<?>> classes = new ArrayList<>();

	private Launcher() {
	}

	/** Boots the mod once per JVM, with its game folder (config/ inside it) at gameDir. */
	public static synchronized void boot(File dir) {
		if (mod != null)
			return;
		gameDir = dir;
		try {
			scanClassPath();
			Class<?> modClass = null;
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
			if (modClass == null)
				throw new IllegalStateException("No @Mod class on the class path");
			modId = modClass.getAnnotation(Mod.class).modid();
			mod = modClass.getConstructor().newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				// The field gets this mod's instance even when the annotation names another mod's
				// id; Forge fills such a field with the named mod's instance.
				if (f.isAnnotationPresent(Mod.Instance.class))
					f.set(null, mod);
				if (f.isAnnotationPresent(SidedProxy.class))
					f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
			}
			Biome.registerBiomes();
			Minecraft.func_71410_x().field_71441_e = new WorldClient(0, 0L);
			world(0);
			fire(modClass, new FMLPreInitializationEvent(asmData, new File(new File(dir, "config"), modId + ".cfg")));
			for (ForgeRegistry<?> registry : new ForgeRegistry<?>[]{ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
					ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS, ForgeRegistries.SOUND_EVENTS}) {
				MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry));
				injectObjectHolders();
			}
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			// the client's render manager starts: every registered entity renderer is built once
			RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
			fire(modClass, new FMLInitializationEvent());
			fire(modClass, new FMLPostInitializationEvent());
			fire(modClass, new FMLServerStartingEvent());
		} catch (ReflectiveOperationException | IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The integrated server's world of a dimension, made on first use. */
	public static World world(int dimension) {
		return worlds.computeIfAbsent(dimension, d -> new WorldServer(server, d, saveStorage, 1234L + d));
	}

	/** One server tick of a world: its scheduled block updates run, then its entities update. */
	public static void tick(World world) {
		world.tickUpdates();
		world.func_72939_s();
	}

	/** A player logs in to the server world of dimension 0 and is added to it. */
	public static EntityPlayerMP join() {
		EntityPlayerMP player = new EntityPlayerMP(world(0));
		world(0).func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Moves a player to another dimension; the client follows it there. */
	public static void changeDimension(EntityPlayerMP player, int dimension) {
		int from = player.field_70170_p.field_73011_w.getDimension();
		player.field_70170_p.field_72996_f.remove(player);
		world(dimension).func_72838_d(player);
		Minecraft.func_71410_x().field_71441_e = new WorldClient(dimension, 0L);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, dimension));
	}

	private static void fire(Class<?> modClass, Object event) throws ReflectiveOperationException {
		for (Method m : modClass.getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				m.invoke(mod, event);
	}

	private static void scanClassPath() throws IOException {
		java.util.Set<Path> roots = new java.util.LinkedHashSet<>();
		try {
			roots.add(Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (java.net.URISyntaxException e) {
			throw new IOException(e);
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			roots.add(Paths.get(entry).toAbsolutePath());
		for (Path root : roots) {
			// Class path jars are skipped, so classes packed in a jar never reach the class list
			// or the data table; Forge's discovery also reads classes from mod jars.
			if (!Files.isDirectory(root))
				continue;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(p).toString().replace(File.separatorChar, '.');
					name = name.substring(0, name.length() - ".class".length());
					try {
						Class<?> c = Class.forName(name, false, Launcher.class.getClassLoader());
						classes.add(c);
						// Only annotations on the class itself are recorded; Forge's ASM data
						// table also holds annotations on fields and methods.
						for (Annotation a : c.getDeclaredAnnotations())
							asmData.addASMData(a.annotationType().getName(), name);
					} catch (ReflectiveOperationException | LinkageError e) {
						// a class that cannot be loaded carries no annotation the host reads
					}
				}
			}
		}
	}

	/** Fills each @ObjectHolder field whose entry is now in its registry. */
	private static void injectObjectHolders() throws ReflectiveOperationException {
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		for (Class<?> c : classes) {
			Field[] fields;
			try {
				fields = c.getDeclaredFields();
			} catch (LinkageError e) {
				continue;
			}
			for (Field f : fields) {
				// Only holders on fields are read, and their value is used as the whole name;
				// Forge also honours a holder on a class, filling each of its public static final
				// fields, which stays unset here.
				GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(f.getModifiers()))
					continue;
				ResourceLocation name = new ResourceLocation(holder.value());
				for (ForgeRegistry<?> registry : new ForgeRegistry<?>[]{ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
						ForgeRegistries.BIOMES, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS, ForgeRegistries.SOUND_EVENTS}) {
					Object value = registry.getRegistrySuperType().isAssignableFrom(f.getType()) ? registry.getValue(name) : null;
					if (value != null && f.getType().isInstance(value))
						unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
				}
			}
		}
	}

	/** The start command: boots the mod, lets a player in, generates a few chunks, ticks, and reports. */
	public static void main(String[] args) {
		boot(new File(args.length > 0 ? args[0] : "run"));
		World world = world(0);
		EntityPlayerMP player = join();
		for (int cx = -1; cx <= 1; cx++)
			for (int cz = -1; cz <= 1; cz++)
				GameRegistry.generateWorld(cx, cz, world, null, null);
		for (int i = 0; i < 20; i++)
			tick(world);
		System.out.println("Mod " + modId + " loaded from " + mod.getClass().getName());
		System.out.println("Config: " + new File(new File(gameDir, "config"), modId + ".cfg").getAbsolutePath());
		System.out.println("Registered: " + ForgeRegistries.BLOCKS.getValuesCollection().size() + " blocks, "
				+ ForgeRegistries.ITEMS.getValuesCollection().size() + " items, "
				+ ForgeRegistries.BIOMES.getValuesCollection().size() + " biomes, "
				+ ForgeRegistries.ENTITIES.getValuesCollection().size() + " entities, "
				+ ForgeRegistries.SOUND_EVENTS.getValuesCollection().size() + " sounds, "
				+ ForgeRegistries.POTIONS.getValuesCollection().size() + " potions");
		System.out.println("Player joined dimension " + player.field_70170_p.field_73011_w.getDimension()
				+ "; generated 9 chunks; ticked 20 times; " + world.field_72996_f.size() + " entities; "
				+ RenderingRegistry.getEntityRenderers().size() + " entity renderers built");
	}
}
