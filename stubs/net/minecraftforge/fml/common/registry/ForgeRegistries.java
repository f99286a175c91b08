// Stand-in for Forge's ForgeRegistries: the game's registries, keyed by ResourceLocation.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {
	/**
	 * Four start in new empty maps and two reuse existing ones; Forge looks each up through
	 * GameRegistry.findRegistry instead.
	 */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, new RegistryNamespaced<>());
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, new RegistryNamespaced<>());
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, Biome.field_185377_q);
	public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(EntityEntry.class, new RegistryNamespaced<>());
	public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class, new RegistryNamespaced<>());
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, SoundEvent.field_187505_a);
}
