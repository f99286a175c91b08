/*
 * Defines a hostile undead mob, its dungeon and spawn placement registration, and its client
 * renderer with a zombie model, custom texture and armour layer. Entity registration and the
 * dungeon entry both depend on Config.registerMonsters, while the in-water placement type is set
 * whatever the flag is. EntityCustom adds movement and melee tasks plus target tasks for players
 * and several other mob classes, and uses custom idle, hurt and death sounds. On every update it
 * passes itself, its truncated position and its world to MerllagerFarmerOnEntityTickUpdate.
 */
package racoon.aquaticabyssmod.livingentities;

import java.util.HashMap;

import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.livingentities.npc.Darwin;
import racoon.aquaticabyssmod.livingentities.npc.merllagers.MerllagerFarmerOnEntityTickUpdate;
import racoon.aquaticabyssmod.livingentities.waterbreathing.DragonGoby;
import racoon.aquaticabyssmod.livingentities.waterbreathing.SandTigerShark;

@Elementsaquaticabyssmod.ModElement.Tag
public class DrownedZombie extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Used as the numeric id together with the "drownedzombie" resource location at registration.
	 */
	public static final int ENTITYID = 111;

	public static final int ENTITYID_RANGED = 112;

	public DrownedZombie(Elementsaquaticabyssmod instance) {
		super(instance, 10);
	}


	@Override
	public void initElements() {
		// Registration is skipped when Config.registerMonsters is false. The init method below
		// adds the dungeon entry only when the flag is true.
		if (Config.registerMonsters) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "drownedzombie"), ENTITYID).name("drownedzombie")
					.tracker(64, 1, true).egg(-11093088, -10053376).build());
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Twelve biomes are fetched by name from the biome registry, and the abyssaldepths name
		// appears twice in the list.
		Biome[] spawnBiomes = {

				Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:marshland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:mangrove")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:mangrovesubmerged")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:royalcoralreef")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:abyssaldepths")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:theshallows")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:whalegraveyard")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:abyssaldepths")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:venttrench")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),

		};
		// 180 is the weight given to DungeonHooks for this mob; the line below runs even when the
		// flag is false and the entity was never registered.
		if (Config.registerMonsters)
			DungeonHooks.addDungeonMob(new ResourceLocation("aquaticabyssmod:drownedzombie"), 180);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// Client only: builds a RenderBiped with a zombie model and 0.5 shadow size, then adds an
		// armour layer whose override swaps in two ModelZombie instances built with 0.5 and 1.0,
		// so armour follows the zombie shape.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelZombie(), 0.5F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/drowned.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					this.field_177189_c = new ModelZombie(0.5F, true);
					this.field_177186_d = new ModelZombie(1.0F, true);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob  {

		/**
		 * Sets a 0.6 by 1.95 size and five experience-style fields, then fills two task lists.
		 * field_70714_bg gets wander, look, melee, sun restriction and door breaking at priorities
		 * 1, 2, 3, 8 and 9. field_70715_bh gets the target tasks at 4, 5, 6, 7 and 10. DragonGoby
		 * is targeted at both 5 and 6, and lower numbers take precedence within each list.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.95f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);

			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1f));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, (double) 1f, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(5,
					new EntityAINearestAttackableTarget(this, DragonGoby.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, DragonGoby.EntityCustom.class, true, true));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget(this, Darwin.EntityCustom.class, true, true));
			this.field_70714_bg.func_75776_a(8, new EntityAIRestrictSun(this));
			this.field_70714_bg.func_75776_a(9, new EntityAIBreakDoor(this));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<>(this, SandTigerShark.EntityCustom.class, true, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back, so the result is the
			// Items.field_151078_bh item and the stack is discarded.
			return new ItemStack(Items.field_151078_bh, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:drownedidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:drownedhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:drowneddeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int casts truncate toward zero, so x = -0.5 is passed as 0.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure receives all five keys: "entity", "x", "y", "z" and "world".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MerllagerFarmerOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each value is set only if the superclass registered that attribute: field_188791_g
			// 2, field_111263_d 0.3 and field_111267_a 10. The field_111264_e branch is empty, so
			// that attribute keeps whatever the superclass gave it.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			}
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Same check as the sea star: the world test with the result of func_174813_aQ and
			// this entity.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
