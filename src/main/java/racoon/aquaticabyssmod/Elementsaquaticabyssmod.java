/*
 * Collects the mod's elements and fans Forge callbacks out to them. preInit scans for classes
 * annotated with ModElement.Tag, creates each one, sorts them by sort id and calls initElements in
 * that order. World generation and fuel lookups are then forwarded to every element. On the
 * server, login and dimension-change events push saved variable data to the player through the
 * packet handler. Static lists hold block, item, biome, entity and potion suppliers for elements
 * to fill, and a per-instance counter assigns network message ids.
 */
package racoon.aquaticabyssmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;

import racoon.aquaticabyssmod.blocks.CrateInventory;

/**
 * Collects the mod elements of the mod and dispatches world generation, fuel and player events to them.
 */
public class Elementsaquaticabyssmod implements IFuelHandler, IWorldGenerator {
	/**
	 * Static, so every instance shares this list. It is filled only in preInit and stays sorted by
	 * sort id from then on.
	 */
	public static final List<ModElement> elements = new ArrayList<>();
	/**
	 * Holds suppliers rather than built objects. This class only exposes these lists through
	 * getters; it never calls the suppliers.
	 */
	public static final List<Supplier<Block>> blocks = new ArrayList<>();
	public static final List<Supplier<Item>> items = new ArrayList<>();
	public static final List<Supplier<Biome>> biomes = new ArrayList<>();
	public static final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	public static final List<Supplier<Potion>> potions = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Scans for the nested ModElement.Tag annotation, not the outer Tag declared at the
			// bottom of this class.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses of ModElement are instantiated, so a class that extends
				// another element is skipped. Each one needs a public constructor taking exactly
				// an Elementsaquaticabyssmod.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// The try wraps the whole loop, so one class that fails to load or construct stops the
			// scan. Elements added before the failure are kept.
			e.printStackTrace();
		}
		// Ascending sort id order: for example, the plants tab (441) runs initElements before the
		// items tab (535).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		// Called after initElements, so it takes whatever messageID is current: 0 if no element
		// registered a message first. The same id is used on both sides.
		addNetworkMessage(aquaticabyssmodVariables.WorldSavedDataSyncMessageHandler.class,
				aquaticabyssmodVariables.WorldSavedDataSyncMessage.class, Side.SERVER, Side.CLIENT);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each sound's registry name equals its location in the aquaticabyssmod namespace, so the
		// name string must match the sound's definition entry.
		ResourceLocation merllagerambient = new ResourceLocation("aquaticabyssmod", "merllagerambient");
		event.getRegistry().register(new SoundEvent(merllagerambient).setRegistryName(merllagerambient));
		ResourceLocation merllagerhurt = new ResourceLocation("aquaticabyssmod", "merllagerhurt");
		event.getRegistry().register(new SoundEvent(merllagerhurt).setRegistryName(merllagerhurt));
		ResourceLocation merllagerkill = new ResourceLocation("aquaticabyssmod", "merllagerkill");
		event.getRegistry().register(new SoundEvent(merllagerkill).setRegistryName(merllagerkill));
		ResourceLocation poseidonambient = new ResourceLocation("aquaticabyssmod", "poseidonambient");
		event.getRegistry().register(new SoundEvent(poseidonambient).setRegistryName(poseidonambient));
		ResourceLocation poseidonhurt = new ResourceLocation("aquaticabyssmod", "poseidonhurt");
		event.getRegistry().register(new SoundEvent(poseidonhurt).setRegistryName(poseidonhurt));
		ResourceLocation poseidonkill = new ResourceLocation("aquaticabyssmod", "poseidonkill");
		event.getRegistry().register(new SoundEvent(poseidonkill).setRegistryName(poseidonkill));
		ResourceLocation dolphinblowhole = new ResourceLocation("aquaticabyssmod", "dolphinblowhole");
		event.getRegistry().register(new SoundEvent(dolphinblowhole).setRegistryName(dolphinblowhole));
		ResourceLocation dolphindeath = new ResourceLocation("aquaticabyssmod", "dolphindeath");
		event.getRegistry().register(new SoundEvent(dolphindeath).setRegistryName(dolphindeath));
		ResourceLocation dolphinhurt = new ResourceLocation("aquaticabyssmod", "dolphinhurt");
		event.getRegistry().register(new SoundEvent(dolphinhurt).setRegistryName(dolphinhurt));
		ResourceLocation dolphinidle = new ResourceLocation("aquaticabyssmod", "dolphinidle");
		event.getRegistry().register(new SoundEvent(dolphinidle).setRegistryName(dolphinidle));
		ResourceLocation drownedidle = new ResourceLocation("aquaticabyssmod", "drownedidle");
		event.getRegistry().register(new SoundEvent(drownedidle).setRegistryName(drownedidle));
		ResourceLocation drownedhurt = new ResourceLocation("aquaticabyssmod", "drownedhurt");
		event.getRegistry().register(new SoundEvent(drownedhurt).setRegistryName(drownedhurt));
		ResourceLocation drowneddeath = new ResourceLocation("aquaticabyssmod", "drowneddeath");
		event.getRegistry().register(new SoundEvent(drowneddeath).setRegistryName(drowneddeath));
		ResourceLocation poseidonmusic = new ResourceLocation("aquaticabyssmod", "poseidonmusic");
		event.getRegistry().register(new SoundEvent(poseidonmusic).setRegistryName(poseidonmusic));
		ResourceLocation nineballisland = new ResourceLocation("aquaticabyssmod", "nineballisland");
		event.getRegistry().register(new SoundEvent(nineballisland).setRegistryName(nineballisland));
		ResourceLocation dirediredocks = new ResourceLocation("aquaticabyssmod", "dirediredocks");
		event.getRegistry().register(new SoundEvent(dirediredocks).setRegistryName(dirediredocks));
		ResourceLocation kanakaambient = new ResourceLocation("aquaticabyssmod", "kanakaambient");
		event.getRegistry().register(new SoundEvent(kanakaambient).setRegistryName(kanakaambient));
		ResourceLocation kakanadeath = new ResourceLocation("aquaticabyssmod", "kakanadeath");
		event.getRegistry().register(new SoundEvent(kakanadeath).setRegistryName(kakanadeath));
		ResourceLocation kanakahurt = new ResourceLocation("aquaticabyssmod", "kanakahurt");
		event.getRegistry().register(new SoundEvent(kanakahurt).setRegistryName(kanakahurt));
		ResourceLocation puffinambient = new ResourceLocation("aquaticabyssmod", "puffinambient");
		event.getRegistry().register(new SoundEvent(puffinambient).setRegistryName(puffinambient));
		ResourceLocation puffinhurt = new ResourceLocation("aquaticabyssmod", "puffinhurt");
		event.getRegistry().register(new SoundEvent(puffinhurt).setRegistryName(puffinhurt));
		ResourceLocation puffinkill = new ResourceLocation("aquaticabyssmod", "puffinkill");
		event.getRegistry().register(new SoundEvent(puffinkill).setRegistryName(puffinkill));
		ResourceLocation sealambient = new ResourceLocation("aquaticabyssmod", "sealambient");
		event.getRegistry().register(new SoundEvent(sealambient).setRegistryName(sealambient));
		ResourceLocation sealhurt = new ResourceLocation("aquaticabyssmod", "sealhurt");
		event.getRegistry().register(new SoundEvent(sealhurt).setRegistryName(sealhurt));
		ResourceLocation sealplay = new ResourceLocation("aquaticabyssmod", "sealplay");
		event.getRegistry().register(new SoundEvent(sealplay).setRegistryName(sealplay));
		ResourceLocation fish_mod_ambient1 = new ResourceLocation("aquaticabyssmod", "fish_mod_ambient1");
		event.getRegistry().register(new SoundEvent(fish_mod_ambient1).setRegistryName(fish_mod_ambient1));
		ResourceLocation poliahustheme = new ResourceLocation("aquaticabyssmod", "poliahustheme");
		event.getRegistry().register(new SoundEvent(poliahustheme).setRegistryName(poliahustheme));
		ResourceLocation abyssagerchiefmusic = new ResourceLocation("aquaticabyssmod", "abyssagerchiefmusic");
		event.getRegistry().register(new SoundEvent(abyssagerchiefmusic).setRegistryName(abyssagerchiefmusic));
		ResourceLocation abyssagerdeath = new ResourceLocation("aquaticabyssmod", "abyssagerdeath");
		event.getRegistry().register(new SoundEvent(abyssagerdeath).setRegistryName(abyssagerdeath));
		ResourceLocation abyssagerhurt = new ResourceLocation("aquaticabyssmod", "abyssagerhurt");
		event.getRegistry().register(new SoundEvent(abyssagerhurt).setRegistryName(abyssagerhurt));
		ResourceLocation abyssageridle = new ResourceLocation("aquaticabyssmod", "abyssageridle");
		event.getRegistry().register(new SoundEvent(abyssageridle).setRegistryName(abyssageridle));
		ResourceLocation chiefidle = new ResourceLocation("aquaticabyssmod", "chiefidle");
		event.getRegistry().register(new SoundEvent(chiefidle).setRegistryName(chiefidle));
		ResourceLocation chiefmagic = new ResourceLocation("aquaticabyssmod", "chiefmagic");
		event.getRegistry().register(new SoundEvent(chiefmagic).setRegistryName(chiefmagic));
		ResourceLocation chiefalarm = new ResourceLocation("aquaticabyssmod", "chiefalarm");
		event.getRegistry().register(new SoundEvent(chiefalarm).setRegistryName(chiefalarm));
	}

	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator cg, IChunkProvider cp) {
		// Converts chunk coordinates to block coordinates of the chunk's corner. For example,
		// chunk (3, -2) becomes (48, -32). The dimension id is read from the world's provider.
		elements.forEach(element -> element.generateWorld(random, chunkX * 16, chunkZ * 16, world,
				world.field_73011_w.getDimension(), cg, cp));
	}

	/**
	 * Asks the elements in sort order and returns the first nonzero burn time. If element A
	 * returns 0 and element B returns 200, the result is 200. A result of 0 means no element
	 * treats the stack as fuel.
	 */
	public int getBurnTime(ItemStack fuel) {
		for (ModElement element : elements) {
			int ret = element.addFuel(fuel);
			if (ret != 0)
				return ret;
		}
		return 0;
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only on the server-side world; the cast to EntityPlayerMP below relies on that.
		if (!event.player.field_70170_p.field_72995_K) {
			WorldSavedData mapdata = aquaticabyssmodVariables.MapVariables.get(event.player.field_70170_p);
			WorldSavedData worlddata = aquaticabyssmodVariables.WorldVariables.get(event.player.field_70170_p);
			// The first constructor argument tags which store the message carries: 0 for the
			// map-wide data, 1 for the per-world data. A null store is simply not sent.
			if (mapdata != null)
				aquaticabyssmod.PACKET_HANDLER.sendTo(new aquaticabyssmodVariables.WorldSavedDataSyncMessage(0, mapdata),
						(EntityPlayerMP) event.player);
			if (worlddata != null)
				aquaticabyssmod.PACKET_HANDLER.sendTo(
						new aquaticabyssmodVariables.WorldSavedDataSyncMessage(1, worlddata),
						(EntityPlayerMP) event.player);
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only the per-world data (tag 1) is resent on a dimension change; the map-wide data is
		// sent just at login.
		if (!event.player.field_70170_p.field_72995_K) {
			WorldSavedData worlddata = aquaticabyssmodVariables.WorldVariables.get(event.player.field_70170_p);
			if (worlddata != null)
				aquaticabyssmod.PACKET_HANDLER.sendTo(
						new aquaticabyssmodVariables.WorldSavedDataSyncMessage(1, worlddata),
						(EntityPlayerMP) event.player);
		}
	}

	/**
	 * Each GUI id needs a server-side container and a client-side window. Only the crate's id is
	 * recognised; any other id returns null, so no GUI opens.
	 */
	public static class GuiHandler implements IGuiHandler {
		@Override
		public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
			if (id == CrateInventory.GUIID)
				return new CrateInventory.GuiContainerMod(world, x, y, z, player);
			return null;
		}

		@Override
		public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
			if (id == CrateInventory.GUIID)
				return new CrateInventory.GuiWindow(world, x, y, z, player);
			return null;
		}
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public static List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	public List<Supplier<EntityEntry>> getEntities() {
		return entities;
	}

	public List<Supplier<Potion>> getPotions() {
		return potions;
	}

	/**
	 * Base type for every discovered element. All its hooks are no-ops, so a subclass overrides
	 * only the ones it needs, and sortid decides the order in which they run.
	 */
	public static class ModElement implements Comparable<ModElement> {
		protected final Elementsaquaticabyssmod elements;

		protected final int sortid;

		public ModElement(Elementsaquaticabyssmod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void postInit(FMLPostInitializationEvent event) {
		}

		public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg,
				IChunkProvider cp) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		public void registerModels(ModelRegistryEvent event) {
		}

		public int addFuel(ItemStack fuel) {
			return 0;
		}

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		@Override
		public int compareTo(ModElement other) {
			// Plants (441) against items (535) gives -94, so plants sorts first. Equal ids give 0,
			// and Collections.sort is stable, so such elements keep their discovery order.
			return this.sortid - other.sortid;
		}
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Tag {
	}

	/**
	 * Counts per instance rather than statically. Each addNetworkMessage call consumes exactly one
	 * id, however many sides it registers.
	 */
	private int messageID = 0;

	public <T extends IMessage, V extends IMessage> void addNetworkMessage(
			Class<? extends IMessageHandler<T, V>> handler, Class<T> messageClass, Side... sides) {
		// Registers the handler under the same id for each listed side. For example, SERVER and
		// CLIENT both get id 0, and then the counter moves to 1.
		for (Side side : sides)
			aquaticabyssmod.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		messageID++;
	}
}
