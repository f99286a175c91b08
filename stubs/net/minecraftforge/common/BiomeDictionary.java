// Stand-in for Forge's BiomeDictionary: the types each biome is tagged with, and the biomes of each type.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> typesOf = new HashMap<>();
	private static final Map<Type, Set<Biome>> biomesOf = new HashMap<>();

	public static void addTypes(Biome biome, Type... types) {
		// Only null is refused; Forge also refuses a biome that is not in the biome registry.
		if (biome == null)
			throw new NullPointerException("Cannot add types to a null biome");
		for (Type type : types) {
			typesOf.computeIfAbsent(biome, b -> new LinkedHashSet<>()).add(type);
			biomesOf.computeIfAbsent(type, t -> new LinkedHashSet<>()).add(biome);
		}
	}

	/**
	 * An untyped biome gives an empty set; Forge's first guesses types for it and adds them.
	 */
	public static Set<Type> getTypes(Biome biome) {
		return Collections.unmodifiableSet(typesOf.getOrDefault(biome, Collections.emptySet()));
	}

	public static Set<Biome> getBiomes(Type type) {
		return Collections.unmodifiableSet(biomesOf.getOrDefault(type, Collections.emptySet()));
	}

	public static final class Type {
		public static final Type HOT = new Type("HOT");
		public static final Type COLD = new Type("COLD");
		public static final Type SPARSE = new Type("SPARSE");
		public static final Type DRY = new Type("DRY");
		public static final Type DEAD = new Type("DEAD");
		public static final Type OCEAN = new Type("OCEAN");
		public static final Type WATER = new Type("WATER");
		public static final Type SWAMP = new Type("SWAMP");
		public static final Type BEACH = new Type("BEACH");
		public static final Type SANDY = new Type("SANDY");
		public static final Type SNOWY = new Type("SNOWY");
		public static final Type MOUNTAIN = new Type("MOUNTAIN");

		private final String name;

		private Type(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
