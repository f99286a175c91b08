/*
 * Defines a mod element for a water-dwelling creature: the EntityCustom entity with its own wander
 * task and movement helper, the ModelArapaimaSmall model, and the hooks that register its spawns,
 * entity entry and renderer. The wander task picks a random point within 16 blocks on each axis
 * and hands it to the custom movement helper. That helper then nudges the entity's motion toward
 * the point every few ticks, as long as a stepped bounding-box check finds the path clear.
 * preInit, on the client only, registers the renderer, initElements queues the entity entry, and
 * init adds biome spawns; the last two depend on Config.registerSeaLife.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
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
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag
public class ArapaimaAgassizii extends Elementsaquaticabyssmod.ModElement
{
	/**
	 * Passed to the entity builder in initElements as the numeric id alongside the registry name.
	 */
	public static final int ENTITYID = 47;
	public static final int ENTITYID_RANGED = 48;
	public ArapaimaAgassizii(Elementsaquaticabyssmod instance)
	{
		super(instance, 82);
	}
	public static class EntityCustom extends EntityCreature
	{
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 8;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// The wander task sits at priority 2, after the look task at priority 1.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIBase() {
				// Starts the task when func_75640_a of the move helper is false, or when the
				// current target is closer than 1 block or farther than 60 blocks, since 3600 is
				// 60 squared. Distances are compared squared, so no square root is needed here.
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a())
						return true;
					double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
					double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
					double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					return d < 1 || d > 3600;
				}
				// Returning false makes each run one-shot: a new target is set once, and the next
				// check decides whether to pick another.
				public boolean func_75253_b() {
					return false;
				}
				// Each axis gets an offset of (nextFloat*2-1)*16, which lies in [-16, 16); for
				// example, nextFloat 0.75 gives 0.5*16 = 8 blocks. The target is handed to the
				// move helper with 0.4 as the last argument.
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.4);
				}
			});
			this.field_70765_h = new EntityMoveHelper(this) {
				// Counts down ticks between motion nudges; it starts at 0, so the first MOVE_TO
				// tick acts at once.
				private int patchChangeTimer;
				// Acts only in the MOVE_TO state, and only when the timer has run out. It then
				// rearms the timer by nextInt(5)+2, which is 2 to 6 ticks, and turns d into the
				// real distance. If the path is clear, it adds the unit direction times 0.1 to
				// each motion component. Otherwise it switches to WAIT, which stops further nudges
				// until a new target is set.
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// d must be the true distance here: it normalises the direction below
							// and also sets how many steps the collision check takes.
							d = MathHelper.func_76133_a(d);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								EntityCustom.this.field_70159_w += (dx / d) * 0.1;
								EntityCustom.this.field_70181_x += (dy / d) * 0.1;
								EntityCustom.this.field_70179_y += (dz / d) * 0.1;
							} else {
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}
				// Dividing each offset by the distance par gives a unit step, so the box moves
				// about one block per iteration. The loop runs for i from 1 while i < par, so a
				// target 4.5 blocks away is tested at 4 positions. Any collision found along the
				// way returns false. A target closer than 1 block is never tested and counts as
				// clear.
				private boolean isNotColliding(double x, double y, double z, double par) {
					double dx = (x - EntityCustom.this.field_70165_t) / par;
					double dy = (y - EntityCustom.this.field_70163_u) / par;
					double dz = (z - EntityCustom.this.field_70161_v) / par;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					for (int i = 1; i < par; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty())
							return false;
					}
					return true;
				}
			};
			// Puts one RawFreshwaterMeat.block stack into each of the chest, legs and feet slots.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawFreshwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawFreshwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}
	    
	    public EnumCreatureAttribute func_70668_bt() 
	    {	   
	    	return EnumCreatureAttribute.UNDEFINED;
	    }
		
		
	        @Override
			protected boolean func_70692_ba() 
			{
	            return true;
	        }
			
		// only spawns where the column above is open to the sky through air, water, ice or leaves
		@Override
        public boolean func_70601_bi() {
            // Fails at once if the block at the entity's own position is the default air state.
            // Otherwise the loop climbs one block at a time up to y 256. It succeeds at the first
            // air block for which func_175678_i is true. Air for which that is false, and the
            // listed states and leaf blocks, are passed over. Any other block ends the scan with
            // false.
            boolean canPathToSky = false;
            if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a
                    .func_176223_P()) {
                return false;
            }
            for (double i = field_70163_u; i <= 256D; i = i + 1D) {
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
                if (blockState == Blocks.field_150350_a.func_176223_P()) {
                    if (field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
                        canPathToSky = true;
                        break;
                    }
                } else if (!(blockState == Blocks.field_150350_a.func_176223_P()
                        || blockState == Blocks.field_150355_j.func_176223_P()
                        || blockState == Blocks.field_150432_aD.func_176223_P()
                        || blockState.func_177230_c() == Blocks.field_150362_t
                        || blockState.func_177230_c() == Blocks.field_150361_u
                        || blockState.func_177230_c() == MangosteenLeaves.block
                        || blockState.func_177230_c() == MangroveLeaves.block
                        || blockState.func_177230_c() == PalmLeaves.block)) {
                    break;
                }
            }
            return (canPathToSky);
        }	
        
        @Override
		protected Item func_146068_u() 
		{
			return null;
		}
		@Override
		public SoundEvent func_184639_G()
		{
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184615_bR()
		{
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		@Override
		protected float func_70599_aP()
		{
			return 1.0F;
		}
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) 
		{
			// Returns true whatever the superclass call returned, after calling func_184220_m on
			// the player with this entity.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(EntityCustom.this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}
		@Override
		public void func_70030_z() {
			// Runs after the superclass update on every call. It passes the entity, its position
			// truncated to int and its world under string keys to
			// AquaticMobDrownsOnLand.executeProcedure. The casts truncate toward zero, so x -3.7
			// becomes -3, not -4.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() 
		{
			// The superclass must register the attributes before the three base values below can
			// be set on them.
			super.func_110147_ax();
			   this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
	           this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
	           this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
		}
		@Override
		public boolean func_70648_aU() 
		{
			return true;
		}
		@Override
		public boolean func_70058_J() 
		{
			// Delegates to the world's func_72917_a, using the entity's own bounding box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}
		@Override
		public boolean func_96092_aw() 
		{
			return false;
		}
	}
	public static class ModelArapaimaSmall extends ModelBase
	{
		/**
		 * The render call scales by the inverse of each entry, so 0.5 becomes a factor of 2 on
		 * every axis.
		 */
		public double[] modelScale = new double[] { 0.5, 0.5, 0.5 };

		public ModelRenderer Body;
		public ModelRenderer Body_1;
		public ModelRenderer Head;
		public ModelRenderer LeftFin;
		public ModelRenderer RightFin;
		public ModelRenderer Tail;
		public ModelRenderer Body_2;
		public ModelRenderer Head_1;

		public ModelArapaimaSmall()
		{
			field_78090_t = 64;
			field_78089_u = 32;

			Body_1 = new ModelRenderer(this, 0, 0);
			Body_1.func_78793_a(0.0F, 0.0F, 3.0F);
			Body_1.func_78790_a(-2.0F, -2.5F, 0.0F, 4, 5, 6, 0.0F);
			setRotateAngle(Body_1, 0.0F, 1.240131e-15F, 0.0F);

			Body = new ModelRenderer(this, 0, 11);
			Body.func_78793_a(0.0F, 10.0F, 0.0F);
			Body.func_78790_a(-2.0F, -2.5F, -3.0F, 4, 5, 6, 0.0F);

			Head = new ModelRenderer(this, 0, 22);
			Head.func_78793_a(0.0F, 0.0F, -3.0F);
			Head.func_78790_a(-1.5F, -2.0F, -4.0F, 3, 4, 4, 0.0F);

			LeftFin = new ModelRenderer(this, 14, 22);
			LeftFin.func_78793_a(2.0F, 0.5F, -1.0F);
			LeftFin.func_78790_a(0.0F, 0.0F, -2.0F, 4, 0, 3, 0.0F);
			setRotateAngle(LeftFin, 0.0F, 0.0F, 0.5934119F);

			Body_2 = new ModelRenderer(this, 20, 5);
			Body_2.func_78793_a(0.0F, 1.0F, 3.0F);
			Body_2.func_78790_a(-1.5F, -2.5F, 2.9F, 3, 4, 2, 0.0F);

			RightFin = new ModelRenderer(this, 14, 22);
			RightFin.field_78809_i = true;
			RightFin.func_78793_a(-2.0F, 1.5F, -1.0F);
			RightFin.func_78790_a(-3.2F, -1.0F, -2.0F, 4, 0, 3, 0.0F);
			setRotateAngle(RightFin, 0.0F, 0.0F, -0.5934119F);

			Tail = new ModelRenderer(this, 26, 1);
			Tail.field_78809_i = true;
			Tail.func_78793_a(0.0F, -1.2F, 6.0F);
			Tail.func_78790_a(0.0F, -5.0F, 0.0F, 0, 10, 11, 0.0F);
			setRotateAngle(Tail, 0.0F, 1.4075487e-14F, 0.0F);

			Head_1 = new ModelRenderer(this, 31, 22);
			Head_1.func_78793_a(0.0F, 0.0F, -1.0F);
			Head_1.func_78790_a(-1.0F, -1.1F, -4.0F, 2, 3, 3, 0.0F);
			setRotateAngle(Head_1, -0.091106184F, 0.0F, 0.0F);

			// Builds the part hierarchy. Body holds Body_1, Head and both fins; Body_1 holds
			// Body_2 and Tail; Head holds Head_1. Only Body is rendered directly, so a part left
			// out of this tree would not be drawn.
			Body.func_78792_a(Body_1);
			Body.func_78792_a(Head);
			Body.func_78792_a(LeftFin);
			Body_1.func_78792_a(Body_2);
			Body.func_78792_a(RightFin);
			Body_1.func_78792_a(Tail);
			Head.func_78792_a(Head_1);

		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale)
		{
			// The scale call sits between the two GlStateManager calls that bracket the Body
			// render.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor, Entity entity)
		{
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Dividing degrees by 180/π converts them to radians; for example, a yaw of 90 becomes
			// about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Tail and Body_1 swing in phase, while Body_2 is offset by π and so swings the
			// opposite way. For example, at limbSwing 0 and limbSwingAmount 0.5, Tail gets 0.5 and
			// Body_2 gets -0.5.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Body_2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Body_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	@Override
	public void init(FMLInitializationEvent event) 
	{
		// Spawns are added with weight 2 in groups of 1 to 3 as water creatures, only when sea
		// life is enabled. The in-water placement type is set either way.
		Biome[] spawnBiome = biomeList();
		if (Config.registerSeaLife)
			EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiome);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}
	private Biome[] biomeList() 
	{
		// Both branches build the same seven lookups by name from the biome registry.
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {

				 Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland"))
					};
			return list;
		
		} else { 
				
			Biome[] list = { 

				 Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				 Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")) };
			return list;

		}
	}
	@Override
	public void initElements() 
	{
		if (Config.registerSeaLife) 
		{
			// Adds a supplier rather than a built entry, so the builder runs only when the list is
			// consumed. The tracker is set to range 64, update frequency 1, with velocity updates
			// on.
			Elementsaquaticabyssmod.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "arapaimaagassizii"), ENTITYID).name("arapaimaagassizii")
					.tracker(64, 1, true).egg(-12108494, -4509396).build());
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) 
	{
		// Registered only on the client side. The renderer uses a new ModelArapaimaSmall with
		// shadow size 0.5 and the texture path returned below.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelArapaimaSmall(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/arapaimaremasteredsmall.png");
					}
				});
	}
}
