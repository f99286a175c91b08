// Stand-in for Minecraft's World: one dimension of the game, on the server (field_72995_K false) or the
// client. It holds block states by position (air where none is set), a biome per column, its
// entities, the block updates scheduled in it and its world info (rain); lines can be traced through its blocks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v;
	private final MapStorage mapStorage;
	private final MapStorage perWorldStorage = new MapStorage();
	private final WorldInfo worldInfo = new WorldInfo();
	/** Non-air block states of each column, by height. */
	private final Map<Long, TreeMap<Integer, IBlockState>> columns = new HashMap<>();
	private final Map<Long, Biome> biomes = new HashMap<>();
	public final List<Entity> field_72996_f = new ArrayList<>();
	private final List<Object[]> scheduledUpdates = new ArrayList<>();
	private long totalTime;

	public World(int dimension, boolean isRemote, MapStorage mapStorage, long seed) {
		this.field_73011_w = new WorldProvider(dimension);
		this.field_72995_K = isRemote;
		this.mapStorage = mapStorage;
		this.field_73012_v = new Random(seed);
	}

	private static long column(BlockPos pos) {
		return ((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xffffffffL);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		TreeMap<Integer, IBlockState> column = columns.get(column(pos));
		IBlockState state = column == null ? null : column.get(pos.func_177956_o());
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Flags are ignored here: no neighbour or client updates, and the old block's breakBlock never
	 * runs. It also returns true for an unchanged state, where Minecraft returns false.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
			return false;
		TreeMap<Integer, IBlockState> column = columns.computeIfAbsent(column(pos), k -> new TreeMap<>());
		IBlockState old = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			column.remove(pos.func_177956_o());
		else
			column.put(pos.func_177956_o(), state);
		if (old.func_177230_c() != state.func_177230_c() && !field_72995_K)
			state.func_177230_c().func_176213_c(this, pos, state);
		return true;
	}

	/** Schedules an update tick of the block at pos, delay ticks from now. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		// A repeated update for the same position and block is kept here; Minecraft's WorldServer
		// skips it while one is pending.
		scheduledUpdates.add(new Object[]{pos, block, totalTime + delay});
	}

	/**
	 * The block part of the world tick: time moves on by one, and each due update whose block is still
	 * in place runs that block's update tick.
	 */
	public void tickUpdates() {
		totalTime++;
		List<Object[]> due = new ArrayList<>();
		for (Object[] update : scheduledUpdates)
			if ((Long) update[2] <= totalTime)
				due.add(update);
		scheduledUpdates.removeAll(due);
		for (Object[] update : due) {
			IBlockState state = func_180495_p((BlockPos) update[0]);
			if (state.func_177230_c() == update[1])
				state.func_177230_c().func_180650_b(this, (BlockPos) update[0], state, field_73012_v);
		}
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
		// Any non-air block counts here, even glass; Minecraft's height map counts only blocks
		// that stop light.
		return column == null || column.ceilingKey(pos.func_177956_o()) == null;
	}

	/** The biome of a column: the one set there, else plains. */
	public Biome func_180494_b(BlockPos pos) {
		Biome biome = biomes.get(column(pos));
		return biome != null ? biome : Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"));
	}

	/** Sets the biome of the column at x, z (the host's biome provider decides it in the game). */
	public void setBiome(int x, int z, Biome biome) {
		biomes.put(column(new BlockPos(x, 0, z)), biome);
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}

	/** Plays a sound to the players near by (nothing is heard here). */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category,
			float volume, float pitch) {
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	/** Shows a particle to the players near by (none are shown here). */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz,
			int... parameters) {
	}

	/**
	 * Follows the line from start to end in steps of an eighth of a block: the first block on it that stops
	 * movement (or water, when stopOnLiquid) is hit. With no hit: the last other block passed through when
	 * returnLastUncollidable is true (null if none), else null.
	 */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox,
			boolean returnLastUncollidable) {
		// ignoreBlockWithoutBoundingBox is unused, and blocks count as whole cubes hit at a sample
		// point; Minecraft walks each block exactly, tests its shape and puts the hit on the
		// struck face.
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b,
				dz = end.field_72449_c - start.field_72449_c;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 8.0D);
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0.0D : (double) i / steps;
			Vec3d at = start.func_72441_c(dx * t, dy * t, dz * t);
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			IBlockState state = func_180495_p(pos);
			Material material = state.func_177230_c().func_149688_o(state);
			if (material.func_76230_c() || stopOnLiquid && material == Material.field_151586_h)
				return new RayTraceResult(RayTraceResult.Type.BLOCK, at, pos);
			last = pos;
		}
		return returnLastUncollidable && last != null ? new RayTraceResult(RayTraceResult.Type.MISS, end, last) : null;
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}

	/**
	 * The entity part of the world tick: every living entity updates once and then places its riders on it;
	 * dead ones are removed.
	 */
	public void func_72939_s() {
		// Riders are ticked here as ordinary entities too; Minecraft skips them in this loop and
		// ticks them through their mount.
		for (Entity entity : new ArrayList<>(field_72996_f))
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
				for (Entity passenger : entity.func_184188_bt())
					entity.func_184232_k(passenger);
			}
		field_72996_f.removeIf(e -> e.field_70128_L);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityClass, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : field_72996_f)
			if (!entity.field_70128_L && entityClass.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
				found.add(entityClass.cast(entity));
		return found;
	}

	/** The boxes of the blocks inside the given box that stop movement (whole-block boxes). */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> boxes = new ArrayList<>();
		// Minecraft adds each block's own collision box, and those of nearby entities such as
		// boats, instead of whole cubes.
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
			for (int y = (int) Math.floor(box.field_72338_b); y < Math.ceil(box.field_72337_e); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = func_180495_p(pos);
					if (state.func_177230_c().func_149688_o(state).func_76230_c())
						boxes.add(new AxisAlignedBB(pos));
				}
		return boxes;
	}

	/** True when no other living entity's box meets the given box. */
	public boolean func_72917_a(AxisAlignedBB box, Entity entity) {
		// Minecraft counts only entities that prevent spawning, such as mobs, not items.
		for (Entity other : field_72996_f)
			if (other != entity && !other.field_70128_L && other.func_174813_aQ().func_72326_a(box))
				return false;
		return true;
	}
}
