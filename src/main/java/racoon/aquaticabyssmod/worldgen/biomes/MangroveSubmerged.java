/*
 * Contributes the "Mangrove Submerged" biome. The supplier from initElements constructs
 * BiomeGenCustom, and Forge then injects the registered instance into the ObjectHolder field. init
 * tags it SWAMP, allows it as a spawn biome, and adds it to the WARM list with weight 10, exactly
 * as Mangrove does. init relies on that injection; without registration the field is still null
 * when init runs.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

/**
 * Registers the "Mangrove Submerged" biome under the id "mangrovesubmerged".
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class MangroveSubmerged extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Forge sets this after a biome with this id registers. setRegistryName below must keep
	 * "mangrovesubmerged" or the field stays null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:mangrovesubmerged")
	public static final BiomeGenCustom biome = null;

	public MangroveSubmerged(Elementsaquaticabyssmod instance) {
		super(instance, 2405);
	}

	@Override
	public void initElements() {
		this.elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.SWAMP });
		BiomeManager.addSpawnBiome(biome);
		// With Mangrove's and ExpansiveBeach's entries, these three biomes put a total weight of
		// 30 into WARM, and this one holds 10 of it.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class BiomeGenCustom extends Biome {

		public BiomeGenCustom() {
			// The only value that differs from Mangrove's chain is func_185398_c, -0.5f here
			// against -0.2f there.
			super(new Biome.BiomeProperties("Mangrove Submerged").func_185395_b(0.9f).func_185398_c(-0.5f).func_185400_d(0.1f).func_185410_a(0.8f));
			setRegistryName("mangrovesubmerged");
			// Both fields receive the same field_150346_d state, whereas Mangrove sets
			// field_76752_A to field_150349_c.
			this.field_76752_A = Blocks.field_150346_d.func_176223_P();
			this.field_76753_B = Blocks.field_150346_d.func_176223_P();
			// All four lists are emptied and stay empty; the creatures add their own spawns in init.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}

	}

}
