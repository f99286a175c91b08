/*
 * Defines a custom ocean biome and hooks it into Forge's biome system. initElements adds a
 * supplier to the shared biomes list, so the biome is built only when that supplier is called. The
 * static biome field is filled by Forge's object-holder injection from the registry. init then
 * reads that field to add the OCEAN dictionary type, make the biome a spawn biome and add it to
 * COOL generation with weight 5. So init has to run after the biome has been registered.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import java.util.Random;
import java.util.function.Supplier;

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
import racoon.aquaticabyssmod.livingentities.airbreathing.Orca;
import racoon.aquaticabyssmod.livingentities.airbreathing.SpinnerDolphin;
import racoon.aquaticabyssmod.livingentities.waterbreathing.AnglerFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.JapaneseMackrel;
import racoon.aquaticabyssmod.livingentities.waterbreathing.LookdownFish;

@Elementsaquaticabyssmod.ModElement.Tag
public class WhaleGraveYard extends Elementsaquaticabyssmod.ModElement {
    /**
     * This final field stays null until Forge injects the registered biome named
     * aquaticabyssmod:whalegraveyard. Each call in init reads it, so they must not run before
     * registration.
     */
    @GameRegistry.ObjectHolder("aquaticabyssmod:whalegraveyard")
	public static final BiomeGenCustom biome = null;
	
	public WhaleGraveYard(Elementsaquaticabyssmod instance) {
		super(instance, 537);
	}

	
	
	@Override
	public void initElements() {
		// Only a factory is queued here. No biome instance exists until the supplier is invoked.
		Elementsaquaticabyssmod.biomes.add((Supplier<Biome>) () -> new BiomeGenCustom());
	
	}
	
	@Override
	public void init(FMLInitializationEvent event) {
	 // Uses the injected registry instance rather than a new object, so the tags and the spawn
	 // entry attach to the biome the game actually generates.
	 BiomeDictionary.addTypes(biome, BiomeDictionary.Type.OCEAN);
        BiomeManager.addSpawnBiome(biome);
        BiomeManager.addBiome(BiomeManager.BiomeType.COOL, new BiomeManager.BiomeEntry(biome, 5));
	}
	
	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("Whale GraveYard").func_185395_b(0.5f).func_185398_c(-1.45f).func_185402_a(0xFF102051).func_185400_d(0.1f).func_185410_a(0.5f));
			// This path must match the ObjectHolder path on the outer class. If the two differ,
			// the static field is never filled.
			setRegistryName("whalegraveyard");
			this.field_76752_A = Blocks.field_150346_d.func_176203_a(0);
    		this.field_76753_B = Blocks.field_150346_d.func_176203_a(1);
    		this.field_76760_I.field_76808_K = true;
			this.field_76760_I.field_76832_z = 3;
			this.field_76760_I.field_76802_A = 10;
			this.field_76760_I.field_76803_B = 10;
			this.field_76760_I.field_76804_C = 0;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76805_H = 0;
			this.field_76760_I.field_76801_G = 2;


	    // Empties lists that the base Biome constructor fills with default entries, so only the
	    // entries added below remain.
	    field_76761_J.clear();
	    field_76762_K.clear();
        field_76755_L.clear();
        field_82914_M.clear();
 // The arguments are weight, minimum group size and maximum group size. All five entries share
 // weight 40, so each is drawn one time in five from this list, in groups of 1 to 5.
 field_76762_K.add(new Biome.SpawnListEntry(LookdownFish.EntityCustom.class, 40, 1, 5));
		field_76762_K.add(new Biome.SpawnListEntry(JapaneseMackrel.EntityCustom.class, 40, 1, 5));
		field_76762_K.add(new Biome.SpawnListEntry(AnglerFish.EntityCustom.class, 40, 1, 5));
		field_76762_K.add(new Biome.SpawnListEntry(SpinnerDolphin.EntityCustom.class, 40, 1, 5));
		field_76762_K.add(new Biome.SpawnListEntry(Orca.EntityCustom.class, 40, 1, 5));

		}
        @SideOnly(Side.CLIENT)
		@Override
        public int func_180627_b(BlockPos pos) {
        
            // Ignores pos, so the whole biome gets one fixed color, the same value as the next
            // method.
            return 0xff1b1953;
        }

        @SideOnly(Side.CLIENT)
		@Override
        public int func_180625_c(BlockPos pos) {
            
            return 0xff1b1953;
        }

        
        @SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float temperature) {
			
			return 0xff070707;
		}
	
		
		@Override
		public WorldGenAbstractTree func_150567_a(Random random) {
			return super.func_150567_a(random);	
		}
		
		
		
		}
	}
