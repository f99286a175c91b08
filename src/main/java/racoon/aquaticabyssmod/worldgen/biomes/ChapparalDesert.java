/*
 * Defines a biome tagged HOT, SPARSE and DEAD, makes it a spawn biome and adds it to Forge's
 * DESERT list at weight 10. The supplier queued in initElements builds BiomeGenCustom, and Forge
 * fills the static field through the object holder. init reads that field, so it needs the holder
 * filled first. The constructor replaces both block-state fields and the values on field_76760_I,
 * empties the inherited lists and adds seven vanilla mob classes.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import java.util.Random;

import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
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

@Elementsaquaticabyssmod.ModElement.Tag
public class ChapparalDesert extends Elementsaquaticabyssmod.ModElement {

	/**
	 * This id must match the registry name chapparaldesert under the mod's domain, or the field is
	 * never filled.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:chapparaldesert")
	public static final BiomeGenCustom biome = null;

	public ChapparalDesert(Elementsaquaticabyssmod instance) {
		super(instance, 640);
	}

	@Override
	public void initElements() {
		this.elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.SPARSE, BiomeDictionary.Type.DEAD });
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 10));
	}

	static class BiomeGenCustom extends Biome {

		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("Chapparal Desert").func_185395_b(0.5f).func_185398_c(0.22f).func_185402_a(-11187654).func_185400_d(0.28f)
					.func_185410_a(0.88f));
			setRegistryName("chapparaldesert");
			this.field_76752_A = Blocks.field_150349_c.func_176223_P();
			this.field_76753_B = Blocks.field_150354_m.func_176203_a(1);
			this.field_76760_I.field_76808_K = false;
			this.field_76760_I.field_76832_z = 0;
			this.field_76760_I.field_76802_A = 2;
			this.field_76760_I.field_76803_B = 20;
			this.field_76760_I.field_76804_C = 5;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 4;
			this.field_76760_I.field_76800_F = 5;
			this.field_76760_I.field_76805_H = 6;
			this.field_76760_I.field_76801_G = 1;
			// Clearing all four inherited lists before the additions means field_76762_K ends with
			// exactly the seven entries below, and the other three lists stay empty.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			// There are seven entries of weight 40 each, so every class gets 40 of 280, one
			// seventh of the picks from this list, in groups of 1 to 5.
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityWolf.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityDonkey.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityCow.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntitySheep.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityHorse.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityHusk.class, 40, 1, 5));
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// The result is fixed; the pos argument is not read.
			return -10593741;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -10593741;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			// currentTemperature is not read, so the value is the same at any temperature.
			return -13479229;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// Delegates straight to Biome, so the result is whatever the base class returns for
			// this random source.
			return super.func_150567_a(rand);
		}

	}

}
