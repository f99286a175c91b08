/*
 * Contributes the "Expansive Beach" biome. initElements queues a supplier for BiomeGenCustom, and
 * Forge injects the registered instance into the ObjectHolder field. init then tags the biome
 * BEACH, allows it as a spawn biome, and adds it to the WARM list with weight 10. init depends on
 * that injection having happened; a biome that never registered leaves the field null for these
 * calls.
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
 * Registers the "Expansive Beach" biome under the id "expansivebeach".
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class ExpansiveBeach extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Forge sets this after a biome with this id registers. setRegistryName below must keep
	 * "expansivebeach" or the field stays null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:expansivebeach")
	public static final BiomeGenCustom biome = null;

	public ExpansiveBeach(Elementsaquaticabyssmod instance) {
		super(instance, 2408);
	}

	@Override
	public void initElements() {
		this.elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.BEACH });
		BiomeManager.addSpawnBiome(biome);
		// Mangrove and MangroveSubmerged also add weight 10 each to WARM, so these three biomes
		// together put 30 into that list, and this one takes a third of that share.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class BiomeGenCustom extends Biome {

		public BiomeGenCustom() {
			// The display name "Expansive Beach" is separate from the "expansivebeach" id set
			// next.
			super(new Biome.BiomeProperties("Expansive Beach").func_185395_b(0.4f).func_185398_c(0.0f).func_185400_d(0.025f).func_185410_a(0.8f));
			setRegistryName("expansivebeach");
			// Both fields are set to the same field_150354_m state, unlike the other biomes here,
			// which use two different states.
			this.field_76752_A = Blocks.field_150354_m.func_176223_P();
			this.field_76753_B = Blocks.field_150354_m.func_176223_P();
			// All four lists are emptied and stay empty; the creatures add their own spawns in init.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}

	}

}
