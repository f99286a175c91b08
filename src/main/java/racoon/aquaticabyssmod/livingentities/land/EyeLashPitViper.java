/*
 * Defines a mob as a mod element and wires up its registration, natural spawning, client rendering
 * and model. When Config.registerLandAnimals is on, initElements adds an entity entry with an id
 * and spawn egg, and init adds natural spawns to a biome list that depends on
 * Config.vanillaBiomeSpawning. On the client, preInit binds the entity class to a RenderLiving
 * factory that uses the nested model and one fixed texture. The nested entity class sets up its AI
 * tasks, equipment and attributes, allows spawns only in columns open to the sky, and passes a
 * touching player to a shared procedure. The model builds two part trees, a torso chain and a neck
 * chain, and swings the torso segments with a cosine of f while the neck follows f3 and f4.
 */
package racoon.aquaticabyssmod.livingentities.land;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
import racoon.aquaticabyssmod.items.RawReptile;
import racoon.aquaticabyssmod.livingentities.waterbreathing.PufferfishPlayerCollidesWithThisEntity;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;

@Elementsaquaticabyssmod.ModElement.Tag
public class EyeLashPitViper extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the registry name when the entity entry is built in initElements.
	 */
	public static final int ENTITYID = 200;
	public static final int ENTITYID_RANGED = 201;

	public EyeLashPitViper(Elementsaquaticabyssmod instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// With this flag false, no entry is added here and init also skips addSpawn, so the mob is
		// neither registered nor spawned naturally.
		if (Config.registerLandAnimals) {
			// The lambda is only stored here, and the builder chain runs when whatever holds the
			// list calls it. The tracker arguments are a range of 64, an update interval of 1 and
			// velocity updates on, and the two ints after egg are the spawn-egg colours.
			this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "eyelashpitviper"), ENTITYID).name("eyelashpitviper")
					.tracker(64, 1, true).egg(-3872482, -12111323).build());
		}
	}

	/**
	 * Both branches look up the same five jungle variants by name in the biome registry, and only
	 * the else branch adds the two mangrove biomes, so turning Config.vanillaBiomeSpawning on
	 * shortens the list.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))
			};
			return list;
		} else {
			Biome[] list = {
					Mangrove.biome,
					MangroveSubmerged.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))
			};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = biomeList();

		if (Config.registerLandAnimals) {
			// Weight 5 with a group size of 1 to 1, so each successful spawn attempt places
			// exactly one of these, counted under the CREATURE type.
			EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
		}
	}

	/**
	 * This runs only on the client. Registering in preInit puts the factory in place before any
	 * instance is rendered, and each RenderLiving it makes uses a fresh model and a 0.5 shadow
	 * size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> {
			return new RenderLiving(renderManager, new ModelEyelashPitViper(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance returns the same texture path, so all of them look alike.
					return new ResourceLocation("aquaticabyssmod:textures/modeleyelashpitviper-texture.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.8f, 0.5f);
			this.field_70728_aV = 8;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// When two tasks conflict, the lower number wins, so wandering (1) beats idle looking
			// (2), swimming (3) and leaping (5).
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			// This sits in the separate target list. Passing true also calls nearby mobs of the
			// same type to help against whoever hurt this one.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true));
			// Leaping acts on the attack target, and in the code shown only the hurt-by-target
			// task sets one. 0.8 is the upward motion of the leap.
			this.field_70714_bg.func_75776_a(5, new EntityAILeapAtTarget(this, 0.8F));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151061_bv, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151070_bp, 1));
			// The feet slot holds RawReptile's item, the same item that func_146068_u returns.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawReptile.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		// Spawns only where the column above reaches the sky through air, water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			// Starts false, so a scan that meets a blocking block, or that passes y 256 without
			// finding open air, rejects the spawn.
			boolean canPathToSky = false;
			// The counter is a double so that every probe keeps the fractional part of the start
			// height. For example, starting at y 64.5 it probes 64.5, 65.5 and so on up to 255.5,
			// and BlockPos floors each value.
			for (double i = this.field_70163_u; i <= 256; i++) {
				{
					IBlockState blockState = this.field_70170_p
							.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
					// Air that also passes func_175678_i ends the scan as a success. Air without
					// it, water, ice and the five leaf blocks only move the probe up one block.
					if (blockState == Blocks.field_150350_a.func_176223_P()
							&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
						canPathToSky = true;
						break;
					} else if ((blockState != Blocks.field_150350_a.func_176223_P()
							&& blockState != Blocks.field_150355_j.func_176223_P())
							&& (blockState != Blocks.field_150432_aD.func_176223_P()
							&& blockState.func_177230_c() != Blocks.field_150362_t
							&& blockState.func_177230_c() != Blocks.field_150361_u)
							&& (blockState.func_177230_c() != MangosteenLeaves.block
							&& blockState.func_177230_c() != MangroveLeaves.block
							&& blockState.func_177230_c() != PalmLeaves.block)) {
						// Water and ice match only by their default state, while leaves match by
						// block, so any leaf variant passes but a non-default water state stops
						// the scan here.
						break;
					}
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack just to read its item back, so the result is RawReptile's
			// item.
			return new ItemStack(RawReptile.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the sound registry on every call. The death sound
			// below works the same way.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// The superclass behaviour runs first. The map then carries only the player, under the
			// key "entity", to the procedure.
			super.func_70100_b_(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			PufferfishPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// Base values are set after super so that they overwrite whatever it registered for
			// these three attributes.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		}
	}

	/**
	 * The two ints given to each part pick its texture offset, and parts share one texture sheet.
	 */
	public static class ModelEyelashPitViper extends ModelBase {
		public ModelRenderer Torso;
		public ModelRenderer Neck;
		public ModelRenderer TorsoChild;
		public ModelRenderer TorsoChildChild;
		public ModelRenderer TorsoChildChildChild;
		public ModelRenderer NeckChild;
		public ModelRenderer NeckChildChild;
		public ModelRenderer NeckChildChild_1;

		public ModelEyelashPitViper() {
			field_78090_t = 64;
			field_78089_u = 32;

			TorsoChildChild = new ModelRenderer(this, 0, 11);
			TorsoChildChild.field_78809_i = true;
			TorsoChildChild.func_78793_a(0.0F, 0.0F, 6.0F);
			TorsoChildChild.func_78790_a(-1.5F, -0.8F, 0.0F, 3, 2, 8, 0.0F);

			Torso = new ModelRenderer(this, 28, 0);
			Torso.field_78809_i = true;
			// The quarter-turn roll set on Torso just below carries down to every segment attached
			// beneath it.
			Torso.func_78793_a(0.0F, 22.4F, -6.8F);
			Torso.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 8, 0.0F);
			setRotateAngle(Torso, 0.0F, 0.0F, 1.5707964F);

			NeckChildChild = new ModelRenderer(this, 0, 1);
			NeckChildChild.func_78793_a(-0.8F, -0.6F, 1.6F);
			NeckChildChild.func_78790_a(2.0F, -2.4F, -3.0F, 1, 1, 1, 0.0F);
			setRotateAngle(NeckChildChild, 0.0F, 0.0F, -0.13962634F);

			TorsoChildChildChild = new ModelRenderer(this, 43, 4);
			TorsoChildChildChild.field_78809_i = true;
			TorsoChildChildChild.func_78793_a(0.0F, 0.0F, 8.0F);
			TorsoChildChildChild.func_78790_a(-0.4F, -0.8F, 0.0F, 2, 2, 7, 0.0F);

			TorsoChild = new ModelRenderer(this, 30, 2);
			TorsoChild.field_78809_i = true;
			TorsoChild.func_78793_a(0.0F, 0.0F, 8.0F);
			TorsoChild.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 6, 0.0F);

			NeckChildChild_1 = new ModelRenderer(this, 0, 1);
			NeckChildChild_1.func_78793_a(-0.2F, -0.7F, 1.6F);
			NeckChildChild_1.func_78790_a(-2.0F, -2.4F, -3.0F, 1, 1, 1, 0.0F);
			setRotateAngle(NeckChildChild_1, 0.0F, 0.0F, 0.13962634F);

			Neck = new ModelRenderer(this, 20, 0);
			Neck.func_78793_a(0.0F, 23.1F, -7.8F);
			Neck.func_78790_a(-1.5F, -2.5F, -3.0F, 3, 3, 4, 0.0F);

			NeckChild = new ModelRenderer(this, 0, 1);
			NeckChild.func_78793_a(0.0F, 0.0F, -2.2F);
			NeckChild.func_78790_a(-2.0F, -2.7F, -3.0F, 4, 3, 4, 0.0F);

			// Each call attaches the argument under the receiver at its rotation point. The torso
			// chain's pivots sit at the far end of the part before: Torso is 8 long, TorsoChild
			// sits at z 8 and is 6 long, TorsoChildChild sits at z 6 and is 8 long, and
			// TorsoChildChildChild sits at z 8, for 29 units in all.
			TorsoChild.func_78792_a(TorsoChildChild);
			NeckChild.func_78792_a(NeckChildChild);
			TorsoChildChild.func_78792_a(TorsoChildChildChild);
			Torso.func_78792_a(TorsoChild);
			NeckChild.func_78792_a(NeckChildChild_1);
			Neck.func_78792_a(NeckChild);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the two roots are drawn, because every other part hangs beneath one of them. f5
			// scales the whole model.
			Torso.func_78785_a(f5);
			Neck.func_78785_a(f5);
		}

		/**
		 * Sets all three angles at once, replacing any earlier rotation of that part.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// TorsoChild and TorsoChildChildChild share the same cosine, shifted by pi, so their
			// angles are always equal. The middle segment uses a different frequency and a negated
			// cosine, so it drifts in and out of step with them. At f 0 and f1 1, all three come
			// out to -1, and with f1 0 all three are 0.
			this.TorsoChildChild.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.TorsoChildChildChild.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			// Dividing by 57.295776 converts degrees to radians, so 90 becomes about 1.571. Only
			// the Neck root turns, and its children follow it.
			this.Neck.field_78796_g = f3 / 57.295776F;
			this.Neck.field_78795_f = f4 / 57.295776F;
			this.TorsoChild.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
		}
	}
}
