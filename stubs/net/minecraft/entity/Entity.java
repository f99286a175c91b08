// Stand-in for Minecraft's Entity: a thing in a world with a position, size, motion, bounding box, look, riders,
// Forge data, a sneaking flag and a per-tick update; it moves by its motion and is stopped by solid blocks.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70169_q;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public float field_70138_W;
	public int field_70173_aa;
	public boolean field_70178_ae;
	protected Random field_70146_Z = new Random();
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private NBTTagCompound customEntityData;
	private boolean sneaking;

	public Entity(World world) {
		this.field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	public void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		// Recentres the box on the position; Minecraft keeps the box's lower corner when the
		// entity grows.
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	/** The eye position (where it is at this tick; the host would go back by partialTicks). */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vec3d func_70676_i(float partialTicks) {
		// Ignores partialTicks; below 1, Minecraft eases from the last look to the current one.
		float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
		return new Vec3d(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
				MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch));
	}

	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t;
		double dy = field_70163_u - other.field_70163_u;
		double dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The host's per-tick call on every entity of a world. */
	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		this.field_70169_q = field_70165_t;
		this.field_70166_s = field_70161_v;
		this.field_70126_B = field_70177_z;
		this.field_70173_aa++;
		if (func_70090_H())
			this.field_70143_R = 0.0F;
		if (field_70163_u < -64.0D)
			func_70106_y();
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** True when a block of water material is inside the entity's box. */
	public boolean func_70090_H() {
		AxisAlignedBB box = func_174813_aQ().func_72314_b(-0.001D, -0.401D, -0.001D);
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
					IBlockState state = field_70170_p.func_180495_p(new BlockPos(x, y, z));
					if (state.func_177230_c().func_149688_o(state) == Material.field_151586_h)
						return true;
				}
		return false;
	}

	/** Whether the entity is in lava: the stand-in holds no lava block, so never. */
	public boolean func_180799_ab() {
		return false;
	}

	/** Moves by the given amounts, axis by axis; an axis blocked by a solid block is not moved along. */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		double startY = y;
		AxisAlignedBB box = func_174813_aQ();
		// A blocked axis moves none of the way here; Minecraft moves up to the block's face and
		// can step up.
		if (y != 0 && field_70170_p.func_184144_a(this, box.func_72317_d(0, y, 0)).isEmpty())
			box = box.func_72317_d(0, y, 0);
		else if (y != 0) {
			y = 0;
			this.field_70181_x = 0;
		}
		if (x != 0 && field_70170_p.func_184144_a(this, box.func_72317_d(x, 0, 0)).isEmpty())
			box = box.func_72317_d(x, 0, 0);
		else if (x != 0)
			this.field_70159_w = 0;
		if (z != 0 && field_70170_p.func_184144_a(this, box.func_72317_d(0, 0, z)).isEmpty())
			box = box.func_72317_d(0, 0, z);
		else if (z != 0)
			this.field_70179_y = 0;
		this.boundingBox = box;
		this.field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
		this.field_70163_u = box.field_72338_b;
		this.field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
		this.field_70122_E = startY != y && startY < 0.0D;
		BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
		func_184231_a(y, field_70122_E, field_70170_p.func_180495_p(below), below);
	}

	protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {
		if (onGround) {
			if (field_70143_R > 0.0F)
				func_180430_e(field_70143_R, 1.0F);
			this.field_70143_R = 0.0F;
		} else if (y < 0.0D)
			this.field_70143_R -= (float) y;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	/** Turns strafe, up and forward input into motion along the entity's yaw. */
	public void func_191958_b(float strafe, float up, float forward, float friction) {
		float f = strafe * strafe + up * up + forward * forward;
		if (f >= 1.0E-4F) {
			f = MathHelper.func_76129_c(f);
			if (f < 1.0F)
				f = 1.0F;
			f = friction / f;
			strafe *= f;
			up *= f;
			forward *= f;
			float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F);
			float cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
			this.field_70159_w += strafe * cos - forward * sin;
			this.field_70181_x += up;
			this.field_70179_y += forward * cos + strafe * sin;
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Called when this entity has killed another. */
	public void func_70074_a(EntityLivingBase killed) {
	}

	/** Called when a player's box touches this entity's box. */
	public void func_70100_b_(EntityPlayer player) {
	}

	/** A player's right-click on this entity; true when handled. */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public boolean func_96092_aw() {
		return true;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
	}

	public EntityItem func_145779_a(Item item, int count) {
		return func_70099_a(new ItemStack(item, count), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174867_a(10);
		// Always spawned at once; Forge instead gathers drops made during a death and fires its
		// drops event before spawning them.
		field_70170_p.func_72838_d(item);
		return item;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	// riding
	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public boolean func_184220_m(Entity entity) {
		// Already riding gives false here; Minecraft dismounts first, then mounts.
		if (entity == this || ridingEntity != null)
			return false;
		this.ridingEntity = entity;
		entity.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	/** Keeps a passenger on top of this entity. */
	public void func_184232_k(Entity passenger) {
		passenger.func_70107_b(field_70165_t, field_70163_u + field_70131_O * 0.75D, field_70161_v);
	}

	// NBT
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	/** Reads the entity's Forge data, then what its class keeps (a living entity: its health). */
	public void func_70020_e(NBTTagCompound compound) {
		if (compound.func_74764_b("ForgeData"))
			this.customEntityData = compound.func_74775_l("ForgeData");
		// Reads no position, motion or rotation, unlike Minecraft, which restores those before the
		// class's own data.
		func_70037_a(compound);
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}
}
