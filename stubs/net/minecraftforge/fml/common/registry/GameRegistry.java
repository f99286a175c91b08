// Stand-in for FML's GameRegistry: world generators, fuel handlers, smelting recipes and the ObjectHolder marker.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

	/**
	 * Weight is ignored: generators run in registration order, unlike FML, which sorts by weight.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		worldGenerators.add(generator);
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.instance().addSmeltingRecipe(input, output, xp);
	}

	/** The host's fuel lookup: the largest burn time any handler gives. */
	public static int getFuelValue(ItemStack itemStack) {
		int fuelValue = 0;
		for (IFuelHandler handler : fuelHandlers)
			fuelValue = Math.max(fuelValue, handler.getBurnTime(itemStack));
		return fuelValue;
	}

	/** The host's chunk population: every registered generator, with a random seeded from the chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		// Draws on the world's random, so unlike FML the seed is not fixed by world seed and
		// coordinates.
		long seed = world.field_73012_v.nextLong() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
		for (IWorldGenerator generator : worldGenerators)
			generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.TYPE, ElementType.FIELD})
	public @interface ObjectHolder {
		String value();
	}
}
