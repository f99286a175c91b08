/*
 * Registers a puffin creature with the mod, adds its natural spawns in cold biomes, and on the
 * client attaches a renderer that draws it with a nine-box model and one texture. initElements
 * queues the entity entry and init adds the spawns. Both return at once when Config.registerBirds
 * is off, but preInit attaches the renderer either way. Inside the entity, an AI task picks random
 * points in three dimensions and hands them to a replacement move helper, which nudges velocity
 * toward the point every few ticks while the path stays clear. The movement override damps that
 * velocity and feeds a limb-swing value that the model turns into leg, tail and wing motion.
 */
package racoon.aquaticabyssmod.livingentities.birds;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.AnemoneFishClarksItem;
import racoon.aquaticabyssmod.items.ArapaimaGigasCaught;
import racoon.aquaticabyssmod.items.ArawonaCaughtItem;
import racoon.aquaticabyssmod.items.CardinalFishBanggaiItem;
import racoon.aquaticabyssmod.items.CardinalFishPajamaItem;
import racoon.aquaticabyssmod.items.CookedArapiama;
import racoon.aquaticabyssmod.items.CookedArawona;
import racoon.aquaticabyssmod.items.CookedBangaiiCardinalfish;
import racoon.aquaticabyssmod.items.CookedDragonGoby;
import racoon.aquaticabyssmod.items.CookedLookdown;
import racoon.aquaticabyssmod.items.CookedPajamaCardinal;
import racoon.aquaticabyssmod.items.DragonGobyItem;
import racoon.aquaticabyssmod.items.GreenSpottedItem;
import racoon.aquaticabyssmod.items.LookdownItem;
import racoon.aquaticabyssmod.items.RawCod;
import racoon.aquaticabyssmod.items.SearedCod;
import racoon.aquaticabyssmod.worldgen.biomes.ArcticTundra;
import racoon.aquaticabyssmod.worldgen.biomes.LakeBaikal;

@Elementsaquaticabyssmod.ModElement.Tag
public class AtlanticPuffin extends Elementsaquaticabyssmod.ModElement {
/**
 * Numeric id given next to the registry name when the entity entry is built in initElements.
 */
public static final int ENTITYID = 190;
public static final int ENTITYID_RANGED = 191;
public AtlanticPuffin(Elementsaquaticabyssmod instance) {
super(instance, 40);
}

@Override
public void initElements() {
if (!Config.registerBirds) return;
// The entry is supplied as a lambda, so it is built only when the element list is processed. The
// tracker arguments are a 64-block range, an update interval of 1 and velocity updates on, and the
// two egg values are packed RGB colours.
elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
.id(new ResourceLocation("aquaticabyssmod", "atlanticpuffin"), ENTITYID).name("atlanticpuffin").tracker(64, 1, true).egg(-15723496, -35032).build());
}

/**
 * With Config.vanillaBiomeSpawning true, only the three vanilla biomes are returned. Otherwise
 * LakeBaikal.biome and ArcticTundra.biome are put in front of those same three, giving five
 * entries.
 */
private Biome[] biomeList() {
	if (Config.vanillaBiomeSpawning) {
		// Vanilla biomes are looked up by registry name on every call rather than held in fields.
		Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")) };
		return list;
	}
Biome[] list = { LakeBaikal.biome,  ArcticTundra.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
		Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")) };
return list;
}

@Override
public void init(FMLInitializationEvent event) {
if (!Config.registerBirds)
	return;

Biome[] spawnBiomes = biomeList();

// Spawn weight 5, with groups of 3 to 7, in the creature category, for every biome biomeList
// returns.
EntityRegistry.addSpawn(EntityCustom.class, 5, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);


}

@SideOnly(Side.CLIENT)
@Override
public void preInit(FMLPreInitializationEvent event) {
	// Client-only. The 0.3 passed with the model sets the shadow size.
	RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelPuffin(), 0.3F) {
	protected ResourceLocation func_110775_a(Entity entity) {
	// The same texture path is returned for every entity, so all puffins look alike.
	return new ResourceLocation("aquaticabyssmod:textures/puffin.png");
	}
	});
}
/**
 * The AI tasks and the move helper are set up in the constructor. They share the entity's position
 * fields and its move helper, and the travel override applies the velocity the helper adds.
 */
public static class EntityCustom extends EntityCreature{
public EntityCustom(World world) {
	super(world);
	func_70105_a(0.5f, 0.75f);
    this.field_70728_aV = 5;
    this.field_70178_ae = false;
    this.func_94061_f(false);
    this.func_110163_bv();
    
	// Tasks with a lower number are checked first, so wandering (1) and idle looking (2) come
	// before the random flight task (3), swimming (4) and panic (5).
	this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
	this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
	this.field_70714_bg.func_75776_a(3, new EntityAIBase() {
		@Override
		public boolean func_75250_a() {
			// Starts when func_75640_a on the move helper is false. Otherwise it starts only when
			// the stored target is closer than 1 block or farther than 60 blocks. The squared
			// distance is compared with 1 and 3600 to avoid a square root.
			EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
			if (!entitymovehelper.func_75640_a()) {
				return true;
			} else {
				double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
				double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
				double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
				double d = dx * dx + dy * dy + dz * dz;
				// Example: a target 2 blocks away gives d = 4, so the task does not start and the
				// current target stays. A target 61 blocks away gives d = 3721, above 3600, so a
				// new one is picked.
				return d < 1.0 || d > 3600.0;
			}
		}

		@Override
		public boolean func_75253_b() {
			// Returning false ends the task right after func_75249_e, so each start only picks one
			// target.
			return false;
		}

		@Override
		public void func_75249_e() {
			Random random = EntityCustom.this.func_70681_au();
			// On each axis, nextFloat in [0, 1) maps to [-1, 1) and then to an offset of up to 16
			// blocks. A roll of 0.75 gives +8. Y is random too, so targets can lie below ground or
			// high in the air.
			double dir_x = EntityCustom.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			double dir_y = EntityCustom.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			double dir_z = EntityCustom.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			// The replacement move helper below never reads this 0.8 speed; it always pushes with
			// a fixed 0.1 step.
			EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.8);
		}
	});
	this.field_70765_h = new EntityMoveHelper(this) {
		// Counts down once per update. When the value before the decrement is 0 or less, one push
		// is applied and 2 to 6 is added. After a roll of 3 the timer sits at 2 and fires again on
		// the third update, so pushes come every 2 to 6 updates.
		private int patchChangeTimer = 0;

		@Override
		public void func_75641_c() {
			double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
			double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
			double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
			double d = dx * dx + dy * dy + dz * dz;
			// Acts only in the MOVE_TO state. Once set to WAIT it applies no more pushes until
			// something sets a new target.
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
				if (this.patchChangeTimer-- <= 0) {
					this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
					// d turns from squared distance into distance, so dx / d and the others form a
					// unit vector. A target 10 blocks due east gives dx = 10 and d = 10, adding
					// exactly 0.1 to the x velocity.
					d = MathHelper.func_76133_a(d);
					if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
						EntityCustom.this.field_70159_w += dx / d * 0.1;
						EntityCustom.this.field_70181_x += dy / d * 0.1;
						EntityCustom.this.field_70179_y += dz / d * 0.1;
					} else {
						// A blocked straight line stops the pursuit instead of pushing into the
						// obstacle.
						this.field_188491_h = EntityMoveHelper.Action.WAIT;
					}
				}
			}
		}

		// Moves a copy of the entity's box one block at a time along the unit direction toward the
		// target. At distance 4.5, i runs 1 to 4, so the box is tested 1, 2, 3 and 4 blocks ahead.
		// At a distance of 1 or less nothing is tested and the result is true.
		private boolean isNotColliding(double x, double y, double z, double distance) {
			double dx = (x - EntityCustom.this.field_70165_t) / distance;
			double dy = (y - EntityCustom.this.field_70163_u) / distance;
			double dz = (z - EntityCustom.this.field_70161_v) / distance;
			AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
			for (int i = 1; i < distance; ++i) {
				axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
				// The box shifts cumulatively, so each pass tests the next block along the line.
				// Any non-empty list of colliding boxes makes the whole path count as blocked.
				if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty())
					return false;
			}
			return true;
		}
	};
	this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
	this.field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2));
	
}
	/**
	 * The empty body means the parent's handling of these per-move ground updates never runs for
	 * this entity.
	 */
	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
}
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	// Spawning needs an open path up to the sky through air, water, ice or leaves.
	public boolean func_70601_bi() {
		boolean canPathToSky = false;
		// Scans upward one block at a time from the entity's y to 256 inclusive. An entity already
		// above 256 never enters the loop and gets false.
		for (double i = this.field_70163_u; i <= 256D; ++i) {
			IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
			// States of air, water and ice are compared by identity with the one each block returns
			// from func_176223_P. Any other state of those blocks ends the scan as if it were solid.
			// Leaves pass in any state.
			if (blockState == Blocks.field_150350_a.func_176223_P()
					&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
				// Only a default air block for which the world's func_175678_i check is true ends
				// the scan with success.
				canPathToSky = true;
				break;
			} else if (blockState == Blocks.field_150350_a.func_176223_P()
					|| blockState == Blocks.field_150355_j.func_176223_P()
					|| blockState == Blocks.field_150432_aD.func_176223_P()
					|| blockState.func_177230_c() == Blocks.field_150362_t
					|| blockState.func_177230_c() == Blocks.field_150361_u
					|| blockState.func_177230_c() == MangosteenLeaves.block
					||blockState.func_177230_c() == MangroveLeaves.block
					|| blockState.func_177230_c() == PalmLeaves.block) {
				// Air that fails that check, water, ice and the listed leaves let the scan go on
				// upward.
				continue;
		} else {
				// Any other block ends the scan, and canPathToSky stays false.
				break;
			}
		}
		return canPathToSky;
	}

	@Override
	protected Item func_146068_u() {
		// A one-count stack is built only to read its item back; the stack itself is thrown away.
		return new ItemStack(Items.field_151008_G, 1).func_77973_b();
	}

	@Override
	public SoundEvent func_184639_G() {
		// Looked up in the sound registry by name on every call.
		return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:puffinambient")));
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:puffinhurt")));
	}

	@Override
	public SoundEvent func_184615_bR() {
		return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:puffinkill")));
	}

	@Override
	protected float func_70599_aP() {
		return 1;
	}

	/**
	 * Empty body, so the distance and damage multiplier passed in are ignored.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
	}
	@Override
	protected void func_110147_ax() {
		// The base values are set after super, so they replace the defaults the parent registers.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
	}

	public EntityCustom createChild(EntityAgeable ageable) {
		// Builds a fresh instance in the same world; the ageable argument is never read.
		return new EntityCustom(this.field_70170_p);
	}

	@Override
	public float func_70047_e() {
		// Returns field_70131_O when func_70631_g_ is true and the fixed 1.3 otherwise.
		return this.func_70631_g_() ? this.field_70131_O : 1.3F;
	}

	/**
	 * A null stack gives false. Mod items match on item identity alone, whatever their metadata.
	 * For Items.field_151115_aP only metadata 0 to 3 match, and for Items.field_179566_aV only 0
	 * and 1, so field_151115_aP with metadata 4 gives false. Every check builds temporary stacks
	 * just to read the item and metadata back.
	 */
	public boolean isBreedingItem(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if ((new ItemStack(DragonGobyItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
if ((new ItemStack(GreenSpottedItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(LookdownItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CardinalFishPajamaItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CookedDragonGoby.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CookedPajamaCardinal.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CookedLookdown.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CardinalFishBanggaiItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(AnemoneFishClarksItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(ArapaimaGigasCaught.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CookedArapiama.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(ArawonaCaughtItem.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CookedArawona.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(CookedBangaiiCardinalfish.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(Items.field_151115_aP, 1,0)).func_77973_b() == stack.func_77973_b()&&new ItemStack(Items.field_151115_aP, 1,0).func_77960_j() == stack.func_77960_j()) {
			return true;
		}
		if ((new ItemStack(Items.field_151115_aP, 1,1)).func_77973_b() == stack.func_77973_b()&&new ItemStack(Items.field_151115_aP, 1,1).func_77960_j() == stack.func_77960_j()) {
			return true;
		}
		if ((new ItemStack(Items.field_151115_aP, 1,2)).func_77973_b() == stack.func_77973_b()&&new ItemStack(Items.field_151115_aP, 1,2).func_77960_j() == stack.func_77960_j()) {
			return true;
		}
		if ((new ItemStack(Items.field_151115_aP, 1,3)).func_77973_b() == stack.func_77973_b()&&new ItemStack(Items.field_151115_aP, 1,3).func_77960_j() == stack.func_77960_j()) {
			return true;
		}
		if ((new ItemStack(Items.field_179566_aV, 1,0)).func_77973_b() == stack.func_77973_b()&&new ItemStack(Items.field_179566_aV, 1,0).func_77960_j() == stack.func_77960_j()) {
			return true;
		}
		if ((new ItemStack(Items.field_179566_aV, 1,1)).func_77973_b() == stack.func_77973_b()&&new ItemStack(Items.field_179566_aV, 1,1).func_77960_j() == stack.func_77960_j()) {
			return true;
		}
		if ((new ItemStack(RawCod.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		if ((new ItemStack(SearedCod.block, 1)).func_77973_b() == stack.func_77973_b()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	   public void func_191986_a(float strafe, float up, float forward)
		{
			// The first two branches use the same 0.02 input factor but damp differently. Velocity
			// in the first loses 20 percent per tick (0.5, 0.4, 0.32) and in the second 50
			// percent. Both return before the limb-swing update at the end.
			if (this.func_70090_H())
			{
				this.func_191958_b(strafe, up, forward, 0.02F);
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= 0.8D;
				this.field_70181_x *= 0.8D;
				this.field_70179_y *= 0.8D;
				return;
			}
			else if (this.func_180799_ab())
			{
				this.func_191958_b(strafe, up, forward, 0.02F);
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= 0.5D;
				this.field_70181_x *= 0.5D;
				this.field_70179_y *= 0.5D;
				return;
			}
			else
			{
				// Off the ground the factor stays 0.91. On the ground it is the slipperiness of
				// the block just under the box's lowest y, times 0.91.
				float f = 0.91F;

				if (this.field_70122_E)
				{
					BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
					IBlockState underState = this.field_70170_p.func_180495_p(underPos);
					f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
				}

				// The expression evaluates left to right as ((0.016 / f) * f) * f, which equals
				// 0.016 * f. At slipperiness 0.6, f = 0.546 and the factor is about 0.0087.
				this.func_191958_b(strafe, up, forward, this.field_70122_E ? 0.016F / f * f * f : 0.02F);
				// f is reset and read again from the same block. The result is the same unless the
				// block changed, and it becomes the damping factor after the move.
				f = 0.91F;

				if (this.field_70122_E)
				{
					BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
					IBlockState underState = this.field_70170_p.func_180495_p(underPos);
					f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
				}

				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= f;
				this.field_70181_x *= f;
				// Nothing here lowers field_70181_x, so vertical motion only decays by the same
				// factor as horizontal motion.
				this.field_70179_y *= f;
			}

			// Limb swing is worked out from horizontal distance since the last tick, times 4 and
			// capped at 1. Moving 0.1 blocks gives 0.4, and a previous amount of 0 then rises to
			// 0.16 because it closes 40 percent of the gap. field_184619_aG adds up the amount as
			// the swing phase.
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f2 > 1.0F)
			{
				f2 = 1.0F;
			}

			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}


	
}

	/**
	 * Nine boxes. Head_1 and Beak are attached to Head, and the other seven are drawn one by one
	 * in func_78088_a.
	 */
	public static class ModelPuffin extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer LeftWing;
		public ModelRenderer Tail;
		public ModelRenderer Head;
		public ModelRenderer RightLeg;
		public ModelRenderer RightWing;
		public ModelRenderer LeftLeg;
		public ModelRenderer Head_1;
		public ModelRenderer Beak;
		public ModelPuffin() {
		field_78090_t = 32;
		field_78089_u = 32;
		this.Head = new ModelRenderer(this, 2, 2);
		this.Head.func_78793_a(0.0F, 15.69F, -2.76F);
		this.Head.func_78790_a(-1.0F, -1.5F, -1.0F, 2, 3, 2, 0.0F);
		this.Body = new ModelRenderer(this, 2, 8);
		this.Body.func_78793_a(0.0F, 16.5F, -3.0F);
		this.Body.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
		// Rest angles are in radians: 0.49 is about 28 degrees, 0.668 about 38, 1.015 about 58,
		// and the wings use -40 degrees pitch, 180 degrees yaw and plus or minus 5 degrees roll.
		this.setRotateAngle(Body, 0.49375364174716766F, 0.0F, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 14, 18);
		this.LeftLeg.func_78793_a(0.9F, 22.0F, -1.05F);
		this.LeftLeg.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(LeftLeg, 0.668286571956032F, 0.0F, 0.0F);
		this.Tail = new ModelRenderer(this, 22, 1);
		this.Tail.func_78793_a(0.0F, 21.07F, 0.66F);
		this.Tail.func_78790_a(-1.5F, -1.0F, -0.5F, 3, 4, 1, 0.0F);
		this.setRotateAngle(Tail, 1.0150836205596928F, 0.0F, 0.0F);
		this.RightLeg = new ModelRenderer(this, 14, 18);
		this.RightLeg.func_78793_a(-0.9F, 22.0F, -1.05F);
		this.RightLeg.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(RightLeg, 0.668286571956032F, 0.0F, 0.0F);
		this.LeftWing = new ModelRenderer(this, 19, 8);
		this.LeftWing.func_78793_a(1.5F, 16.94F, -2.76F);
		this.LeftWing.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);
		this.setRotateAngle(LeftWing, -0.6981317007977318F, -3.141592653589793F, -0.08726646259971647F);
		this.RightWing = new ModelRenderer(this, 19, 8);
		this.RightWing.func_78793_a(-1.5F, 16.94F, -2.76F);
		this.RightWing.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);
		this.setRotateAngle(RightWing, -0.6981317007977318F, -3.141592653589793F, 0.08726646259971647F);
		this.Head_1 = new ModelRenderer(this, 11, 1);
		this.Head_1.func_78793_a(0.0F, -2.0F, 0.0F);
		this.Head_1.func_78790_a(-1.0F, -0.5F, -2.0F, 2, 1, 3, 0.0F);
		this.Beak = new ModelRenderer(this, 11, 7);
		this.Beak.func_78793_a(0.0F, -0.5F, -2.5F);
		this.Beak.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 2, 0.0F);
		// Head_1 and Beak are never drawn directly; they come out only through this link to Head,
		// so their positions are relative to Head's pivot and they follow its rotation.
		this.Head.func_78792_a(this.Head_1);
		this.Head.func_78792_a(this.Beak);
		}
		
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){ 
		RightWing.func_78785_a(scale);
		RightLeg.func_78785_a(scale);
		// The func_179094_E / func_179121_F pair brackets the tail. It translates to the tail's
		// offset and pivot, scales by 0.9, translates back and draws, so the tail shrinks about
		// its own pivot and the scale does not reach the parts drawn after it.
		GlStateManager.func_179094_E(); {
		      GlStateManager.func_179109_b(Tail.field_82906_o, Tail.field_82908_p, Tail.field_82907_q);
		      GlStateManager.func_179109_b(Tail.field_78800_c * scale, Tail.field_78797_d * scale, Tail.field_78798_e * scale);
		      GlStateManager.func_179139_a(0.9D, 0.9D, 0.9D);
		      GlStateManager.func_179109_b(-Tail.field_82906_o, -Tail.field_82908_p, -Tail.field_82907_q);
		      GlStateManager.func_179109_b(-Tail.field_78800_c * scale, -Tail.field_78797_d * scale, -Tail.field_78798_e * scale);
		      Tail.func_78785_a(scale);
		
		    }
		    
		GlStateManager.func_179121_F();
		Head.func_78785_a(scale);
		LeftLeg.func_78785_a(scale);
		Body.func_78785_a(scale);
		LeftWing.func_78785_a(scale);
		}
	
	/**
	 * Writes all three rotation fields at once; used only by the constructor for rest poses.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	modelRenderer.field_78795_f = x;
	modelRenderer.field_78796_g = y;
	modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e){
		super.func_78087_a(f,f1,f2,f3,f4,f5,e);
		// The legs swing in opposite phase from the same cosine, scaled by f1. These lines
		// overwrite the constructor's rest angles, so with f1 = 0 the legs, tail and wing roll sit
		// at 0 rather than at their rest values.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		// Dividing by 57.295776 turns the degree inputs f3 and f4 into radians, so 90 degrees of
		// yaw becomes about 1.571.
		this.Head.field_78796_g = f3 / 57.295776F;
        this.Head.field_78795_f = f4 / 57.295776F;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.Tail.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		// The left wing runs at 0.6662 times the swing frequency and the right at 1.0, so the two
		// wings drift in and out of step instead of flapping together.
		this.LeftWing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		this.RightWing.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
