// Stand-in for Minecraft's Biome: a biome's settings, surface blocks, decorator counts and spawn lists;
// registered biomes are looked up in field_185377_q, which also holds the vanilla ids the mod names.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();

	/** The host's start registers its own biomes: the vanilla ids the mod looks up, plain (only their names matter). */
	public static void registerBiomes() {
		for (String id : new String[]{"ocean", "plains", "desert", "extreme_hills", "forest", "taiga", "swampland",
				"river", "frozen_ocean", "ice_flats", "beaches", "desert_hills", "forest_hills", "taiga_hills", "smaller_extreme_hills",
				"jungle", "jungle_hills", "jungle_edge", "deep_ocean", "stone_beach", "cold_beach", "birch_forest",
				"birch_forest_hills", "roofed_forest", "taiga_cold", "taiga_cold_hills", "redwood_taiga",
				"redwood_taiga_hills", "extreme_hills_with_trees", "savanna", "savanna_rock", "mesa", "mesa_rock",
				"mesa_clear_rock", "mutated_plains", "mutated_desert", "mutated_extreme_hills", "mutated_taiga",
				"mutated_swampland", "mutated_jungle", "mutated_jungle_edge", "mutated_birch_forest",
				"mutated_birch_forest_hills", "mutated_roofed_forest", "mutated_taiga_cold", "mutated_redwood_taiga",
				"mutated_redwood_taiga_hills", "mutated_extreme_hills_with_trees"}) {
			Biome biome = new Biome(new BiomeProperties(id)).setRegistryName("minecraft", id);
			field_185377_q.func_82595_a(biome.getRegistryName(), biome);
		}
	}

	private final String biomeName;
	private final float baseHeight;
	private final float heightVariation;
	private final float temperature;
	private final float rainfall;
	private final int waterColor;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	/** Monsters, creatures, water creatures and cave creatures that spawn here. */
	protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
	protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
	protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
	protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

	/** The spawn list of a creature type. */
	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
		// Any other type gets the cave list here; Forge keeps a separate list for each added
		// creature type.
		switch (type) {
		case MONSTER:
			return field_76761_J;
		case CREATURE:
			return field_76762_K;
		case WATER_CREATURE:
			return field_76755_L;
		default:
			return field_82914_M;
		}
	}

	public Biome(BiomeProperties properties) {
		this.biomeName = properties.name;
		this.baseHeight = properties.baseHeight;
		this.heightVariation = properties.heightVariation;
		this.temperature = properties.temperature;
		this.rainfall = properties.rainfall;
		this.waterColor = properties.waterColor;
	}

	public String getBiomeName() {
		return biomeName;
	}

	public float getBaseHeight() {
		return baseHeight;
	}

	public float getHeightVariation() {
		return heightVariation;
	}

	public float getDefaultTemperature() {
		return temperature;
	}

	public float getRainfall() {
		return rainfall;
	}

	/** The tree feature the decorator would grow here; the stand-in grows no trees. */
	public WorldGenAbstractTree func_150567_a(Random random) {
		return null;
	}

	/** Grass colour at a position. */
	@SideOnly(Side.CLIENT)
	public int func_180627_b(BlockPos pos) {
		// Fixed here; Minecraft takes grass colour from its colour map by the biome's temperature
		// and rainfall.
		return 0xFF79C05A;
	}

	/** Foliage colour at a position. */
	@SideOnly(Side.CLIENT)
	public int func_180625_c(BlockPos pos) {
		// Fixed here; Minecraft reads it from the foliage colour map.
		return 0xFF59AE30;
	}

	/** Sky colour at a temperature. */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float temperature) {
		// Fixed here; Minecraft derives sky colour from the temperature.
		return 0xFF78A7FF;
	}

	@Override
	public String toString() {
		return "Biome{" + getRegistryName() + "}";
	}

	public static class BiomeProperties {
		private final String name;
		private float temperature = 0.5F;
		private float rainfall = 0.5F;
		private float baseHeight = 0.1F;
		private float heightVariation = 0.2F;
		private int waterColor = 0xFFFFFF;

		public BiomeProperties(String name) {
			this.name = name;
		}

		public BiomeProperties func_185395_b(float rainfall) {
			this.rainfall = rainfall;
			return this;
		}

		public BiomeProperties func_185410_a(float temperature) {
			// No check here; Minecraft throws IllegalArgumentException for a temperature between
			// 0.1 and 0.2.
			this.temperature = temperature;
			return this;
		}

		public BiomeProperties func_185398_c(float baseHeight) {
			this.baseHeight = baseHeight;
			return this;
		}

		public BiomeProperties func_185400_d(float heightVariation) {
			this.heightVariation = heightVariation;
			return this;
		}

		public BiomeProperties func_185402_a(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}
	}

	/** One kind of mob that spawns in a biome, with its weight and group size. */
	public static class SpawnListEntry extends WeightedRandom.Item {
		public Class<? extends EntityLivingBase> field_76300_b;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class<? extends EntityLivingBase> entityClass, int weight, int minGroupCount, int maxGroupCount) {
			super(weight);
			this.field_76300_b = entityClass;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}
}
