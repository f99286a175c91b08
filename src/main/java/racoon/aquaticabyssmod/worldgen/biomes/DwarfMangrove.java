/*
 * Defines a biome tagged SANDY and DRY, makes it a spawn biome and adds it to Forge's DESERT list
 * at weight 5. As in the other biome elements, initElements queues a supplier for BiomeGenCustom,
 * and Forge fills the static field through the object holder. init reads that field, so it needs
 * the holder filled first. The constructor gives both block-state fields the same state, sets the
 * values on field_76760_I, empties the inherited lists and adds nine spawn entries: six vanilla
 * classes and three of the mod's own.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import java.util.Random;

import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySquid;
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
import racoon.aquaticabyssmod.livingentities.airbreathing.GreenSeaTurtle;
import racoon.aquaticabyssmod.livingentities.birds.SunConure;
import racoon.aquaticabyssmod.livingentities.land.RedEaredSlider;

@Elementsaquaticabyssmod.ModElement.Tag
public class DwarfMangrove extends Elementsaquaticabyssmod.ModElement {

	/**
	 * The id must equal the registry name dwarfmangrove under the mod's domain. The display name
	 * passed to BiomeProperties differs and is not what the holder matches against.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:dwarfmangrove")
	public static final BiomeGenCustom biome = null;

	public DwarfMangrove(Elementsaquaticabyssmod instance) {
		super(instance, 632);
	}

	@Override
	public void initElements() {
		this.elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.SANDY, BiomeDictionary.Type.DRY });
		BiomeManager.addSpawnBiome(biome);
		// Weight 5 is half the 10 that ChapparalDesert uses in the same DESERT list. With only
		// those two entries, this biome would take 5 of 15 picks.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 5));
	}

	static class BiomeGenCustom extends Biome {

		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("Baja Dwarf Mangrove").func_185395_b(0.6f).func_185398_c(-0.24f).func_185402_a(-1520705627).func_185400_d(0.1f)
					.func_185410_a(0.8f));
			setRegistryName("dwarfmangrove");
			// field_76752_A and field_76753_B get equal states built from the same call, so the
			// two layers use one block.
			this.field_76752_A = Blocks.field_150354_m.func_176203_a(0);
			this.field_76753_B = Blocks.field_150354_m.func_176203_a(0);
			this.field_76760_I.field_76808_K = true;
			this.field_76760_I.field_76832_z = 20;
			this.field_76760_I.field_76802_A = 4;
			this.field_76760_I.field_76803_B = 14;
			this.field_76760_I.field_76804_C = 12;
			this.field_76760_I.field_76798_D = 3;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 7;
			this.field_76760_I.field_76800_F = 2;
			this.field_76760_I.field_76805_H = 8;
			this.field_76760_I.field_76801_G = 0;
			// The inherited lists are cleared before the nine additions, so field_76762_K ends
			// with exactly these entries, and the other three lists stay empty.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			// There are nine entries of weight 40, so each class gets 40 of 360, one ninth of the
			// picks from this list, in groups of 1 to 5.
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityParrot.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntitySquid.class, 40, 1, 5));
			// The mod's GreenSeaTurtle, RedEaredSlider and SunConure are referenced through their
			// nested EntityCustom classes and share the list with the vanilla ones.
			this.field_76762_K.add(new Biome.SpawnListEntry(GreenSeaTurtle.EntityCustom.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityWolf.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityDonkey.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityMule.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(RedEaredSlider.EntityCustom.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(SunConure.EntityCustom.class, 40, 1, 5));
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// The pos argument is unused, so the value is constant across the biome.
			return -9070009;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -9070009;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			// Ignores currentTemperature and returns a constant.
			return -9979220;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			return super.func_150567_a(rand);
		}

	}

}
