/*
 * Defines a biome tagged OCEAN and wires it into Forge's biome tables. initElements queues a
 * supplier that builds BiomeGenCustom, and Forge fills the static biome field through its object
 * holder. init reads that field to add the dictionary type, make the biome a spawn biome and add
 * it to the WARM list at weight 10. init therefore has to run after the holder has been filled.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.VentRock;
import racoon.aquaticabyssmod.livingentities.waterbreathing.AnglerFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.JapaneseMackrel;
import racoon.aquaticabyssmod.livingentities.waterbreathing.LookdownFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.SandTigerShark;

@Elementsaquaticabyssmod.ModElement.Tag
public class AbyssalDepths extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Forge fills this field once a biome with this id is registered. It stays null if the id does
	 * not match the registry name set in the constructor under the mod's domain.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:abyssaldepths")
	public static final BiomeGenCustom biome = null;

	public AbyssalDepths(Elementsaquaticabyssmod instance) {
		super(instance, 499);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here. The biome, and with it the read of VentRock.block, is
		// built when the element list calls the supplier.
		this.elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.OCEAN });
		BiomeManager.addSpawnBiome(biome);
		// The weight is relative: against a single other WARM entry of weight 10, this biome would
		// take 10 of 20 picks.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class BiomeGenCustom extends Biome {

		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("Abyssal Depths").func_185395_b(0.5f).func_185398_c(-1.95f).func_185402_a(-15720367).func_185400_d(0.03f)
					.func_185410_a(0.5f));
			setRegistryName("abyssaldepths");
			this.field_76752_A = Blocks.field_150346_d.func_176203_a(0);
			// VentRock.block must already be set when this constructor runs, because its state is
			// read here.
			this.field_76753_B = VentRock.block.func_176223_P();
			this.field_76760_I.field_76808_K = true;
			this.field_76760_I.field_76832_z = 3;
			this.field_76760_I.field_76802_A = 10;
			this.field_76760_I.field_76803_B = 10;
			this.field_76760_I.field_76804_C = 0;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76805_H = 3;
			this.field_76760_I.field_76801_G = 0;
			// The four inherited lists are emptied first. After construction, field_76762_K holds
			// only the four entries below, and the other three lists stay empty.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			// Each entry has weight 40 and a group size of 1 to 5. With four equal weights, each
			// class gets 40 of 160, one quarter of the picks from this list.
			this.field_76762_K.add(new Biome.SpawnListEntry(LookdownFish.EntityCustom.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(SandTigerShark.EntityCustom.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(JapaneseMackrel.EntityCustom.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(AnglerFish.EntityCustom.class, 40, 1, 5));
		}

		/**
		 * Marked client-only, so Forge strips this method and the next two overrides from the
		 * server build; server code must not call them.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// The pos argument is not read, so every position gets the same value.
			return -15001261;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -15001261;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -16316665;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			return super.func_150567_a(rand);
		}

	}

}
