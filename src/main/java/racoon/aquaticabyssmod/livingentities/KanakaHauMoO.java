/*
 * Defines a hostile mob that fires projectiles, along with its projectile class, its model and its
 * renderers, all hooked into the mod's element lifecycle. initElements queues registry entries for
 * both entities. init adds natural spawns only when biomeList returns a non-empty array. preInit,
 * which runs only on the client, binds each entity class to a renderer. The mob's constructor sets
 * up its AI and equipment, its spawn check scans upward for open sky, and each ranged attack
 * builds an EntityArrowCustom aimed above the target and adds it to the world.
 */
package racoon.aquaticabyssmod.livingentities;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import racoon.aquaticabyssmod.blocks.Scute;
import racoon.aquaticabyssmod.livingentities.boss.Poseidon;
import racoon.aquaticabyssmod.worldgen.biomes.MtLaunaKea;

@Elementsaquaticabyssmod.ModElement.Tag
public class KanakaHauMoO extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Numeric id passed alongside the resource location when the mob's entry is built; the
	 * projectile uses the next value, so the two must stay distinct.
	 */
	public static final int ENTITYID = 232;

	public static final int ENTITYID_RANGED = 233;

	public KanakaHauMoO(Elementsaquaticabyssmod instance) {
		// The number 77 is handed to the base element unchanged; nothing in this class reads it
		// back.
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// Each entry is added as a supplier, so the builder runs only when the element list is
		// consumed rather than here; the mob gets a spawn egg, while the projectile gets none.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "kanakahaumoo"), ENTITYID).name("kanakahaumoo")
				.tracker(64, 1, true).egg(-1, -3342337).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "entitybulletkanakahaumoo"), ENTITYID_RANGED)
				.name("entitybulletkanakahaumoo").tracker(64, 1, true).build());
	}

	private Biome[] biomeList() {
		// When the config flag is set, this returns an empty array, which makes init return before
		// registering any spawn; otherwise the mob spawns only in MtLaunaKea.biome.
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {};
			return list;
		} else {
			Biome[] list = {MtLaunaKea.biome};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = biomeList();
		if (spawnBiomes.length == 0)
			return;
		// Spawn weight 7 with groups of 3 to 7 mobs, counted as CREATURE rather than monster.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.ON_GROUND);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelkanakahaumoo(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/kanakahaumoo.png");
					}
				});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(Items.field_151126_ay, 1);
					}
				});
	}

	public static class Modelkanakahaumoo extends ModelBase {

		public ModelRenderer Body;

		public ModelRenderer Head;

		public ModelRenderer RightArm;

		public ModelRenderer LeftArm;

		public ModelRenderer Head_1;

		public ModelRenderer Tail;

		public Modelkanakahaumoo() {
			// Texture sheet is 64 by 64; each ModelRenderer's texture offsets index into it.
			field_78090_t = 64;

			field_78089_u = 64;

			Head_1 = new ModelRenderer(this, 0, 0);

			Head_1.func_78793_a(0.0F, -9.5F, 0.0F);

			// Head_1 is a child of Body, so its pivot at y -9.5 is relative to Body's pivot at
			// 24.5, not to the entity origin.
			Head_1.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

			Body = new ModelRenderer(this, 0, 16);

			Body.func_78793_a(0.0F, 24.5F, 0.0F);

			Body.func_78790_a(-5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F);

			LeftArm = new ModelRenderer(this, 32, 0);

			LeftArm.func_78793_a(-5.0F, -8.0F, 0.0F);

			LeftArm.func_78790_a(-1.0F, 0.0F, -1.0F, 6, 2, 2, 0.0F);

			// The y rotation of pi turns the left arm's box, which is built identical to the right
			// one, to extend the opposite way; the z tilts are equal and opposite.
			setRotateAngle(LeftArm, -0.3642502F, 3.1415927F, -1.0000737F);

			Tail = new ModelRenderer(this, 28, 50);

			Tail.func_78793_a(0.0F, -4.0F, 3.4F);

			Tail.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 8, 0.0F);

			setRotateAngle(Tail, 0.4553564F, 0.0F, 0.0F);

			Head = new ModelRenderer(this, 32, 4);

			// Head is not added to Body, so its pivot at 9.9 is in model space, and it is the only
			// part that turns with the look direction.
			Head.func_78793_a(0.0F, 9.9F, 0.0F);

			Head.func_78790_a(-2.0F, 0.0F, -8.0F, 4, 4, 4, 0.0F);

			RightArm = new ModelRenderer(this, 32, 0);

			RightArm.func_78793_a(5.0F, -8.0F, -0.0F);

			RightArm.func_78790_a(-1.0F, 0.0F, -1.0F, 6, 2, 2, 0.0F);

			setRotateAngle(RightArm, 0.0F, 0.0F, 1.0000737F);

			// Attaching these four to Body means one render call on Body draws them all and
			// carries Body's transform onto them.
			this.Body.func_78792_a(this.Head_1);

			this.Body.func_78792_a(this.LeftArm);

			this.Body.func_78792_a(this.Tail);

			this.Body.func_78792_a(this.RightArm);

		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			// Body is rendered together with its children, and Head separately; a part left out of
			// both calls would not be drawn.
			this.Body.func_78785_a(f5);
			this.Head.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
									  float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

			// The arm's x rotation is recalculated every frame, so the pitch set in the
			// constructor is discarded once animation starts.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// Adding pi puts the left arm in opposite phase; with limbSwing 0 and limbSwingAmount
			// 1, the right arm gets 1 and the left gets cos(pi) = -1.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
			// This replaces the tail's initial 0.455 pitch, so a standing mob with limbSwingAmount
			// 0 holds its tail at 0.
			this.Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
		}
	}

	/**
	 * The shooter constructor is the one used by the ranged attack below.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	public static class EntityCustom extends EntityMob implements IRangedAttackMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1f);
			field_70728_aV = 2;
			field_70178_ae = false;
			this.func_94061_f(false);
			func_110163_bv();
			// Wander and the ranged attack at the end of this method share priority 1 in this
			// list; the player and Poseidon targeting entries go into the second list.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// EntityPlayerMP is a subclass of EntityPlayer, so the priority 4 entry selects
			// players that priority 3 already covers.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<EntityPlayerMP>(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<Poseidon.EntityCustom>(this,
					Poseidon.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIBreakDoor(this));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
			// Approach speed 1.25, 20 ticks between shots, 10 blocks attack range.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));

			// The gear is fixed and set once at construction, the same on every instance.
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151055_y, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151055_y, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Scute.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151126_ay, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151126_ay, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		// Spawning needs open sky above, looking up through air, water, ice and leaves only
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// The scan starts at the entity's own y and runs through 256; if the entity is already
			// above 256, the loop never runs and spawning is refused.
			for (double i = this.field_70163_u; i <= 256; i++) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Air, water and ice are matched against their default states only, while the five
				// leaf types are matched by block, so any leaf variant lets the scan pass.
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P()
						|| blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block) {
					continue;
				} else {
					// Any other block ends the scan with canPathToSky still false.
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// The drop item is taken from a one-item stack, so only the item type matters.
			return new ItemStack(Items.field_151126_ay, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by resource location in the sound registry whenever it is
			// requested; the names "kanakaambient", "kanakahurt" and "kakanadeath" must match the
			// mod's registered sound ids as written.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:kanakaambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:kanakahurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:kakanadeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes exist before their base values are set; the null
			// checks skip any attribute that is not registered.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			}
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Aim height is the target's eye level minus 1.1, measured from the arrow's starting
			// y.
			double d1 = ((target.field_70163_u + target.func_70047_e()) - 1.1) - entityarrow.field_70163_u;
			double d2 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			// Horizontal distance times 0.2 is added to the vertical aim; for a target 10 blocks
			// east at the same height, d2 = 10, d3 = 0 and f1 = 2, so the shot is raised by 2.
			double f1 = MathHelper.func_76133_a(d2 * d2 + d3 * d3) * 0.20000000298023224;
			// Speed 1.6 and spread 12; the flval argument is never read.
			entityarrow.func_70186_c(d2, d1 + f1, d3, 1.6f, 12.0f);
			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

}
