// Stand-in for Minecraft's World: one dimension of the game, on the server (field_72995_K false) or the
// client. It holds block states by position (air where none is set) and a biome per column.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.MapStorage;

public class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v;
	private final MapStorage mapStorage;
	private final MapStorage perWorldStorage = new MapStorage();
	/** Non-air block states of each column, by height. */
	private final Map<Long, TreeMap<Integer, IBlockState>> columns = new HashMap<>();
	private final Map<Long, Biome> biomes = new HashMap<>();
	private Biome defaultBiome;

	public World(int dimension, boolean isRemote, MapStorage mapStorage, long seed) {
		this.field_73011_w = new WorldProvider(dimension);
		this.field_72995_K = isRemote;
		this.mapStorage = mapStorage;
		this.field_73012_v = new Random(seed);
	}

	private static long column(BlockPos pos) {
		return ((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xffffffffL);
	}

	public IBlockState func_180495_p(BlockPos pos) {
		TreeMap<Integer, IBlockState> column = columns.get(column(pos));
		IBlockState state = column == null ? null : column.get(pos.func_177956_o());
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
			return false;
		TreeMap<Integer, IBlockState> column = columns.computeIfAbsent(column(pos), k -> new TreeMap<>());
		if (state.func_177230_c() == Blocks.field_150350_a)
			column.remove(pos.func_177956_o());
		else
			column.put(pos.func_177956_o(), state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** Tells the clients a block changed; nothing listens in the stand-in. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

	/** The server this world runs on; only server worlds have one. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** True when no block stands at or above the position in its column. */
	public boolean func_175678_i(BlockPos pos) {
		TreeMap<Integer, IBlockState> column = columns.get(column(pos));
		return column == null || column.ceilingKey(pos.func_177956_o()) == null;
	}

	/** The biome of a column: the one set there, else the world's default, else plains. */
	public Biome func_180494_b(BlockPos pos) {
		Biome biome = biomes.getOrDefault(column(pos), defaultBiome);
		return biome != null ? biome : Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"));
	}

	/** Sets the biome of the column at x, z (the host's biome provider decides it in the game). */
	public void setBiome(int x, int z, Biome biome) {
		biomes.put(column(new BlockPos(x, 0, z)), biome);
	}

	public void setDefaultBiome(Biome biome) {
		this.defaultBiome = biome;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}
}
