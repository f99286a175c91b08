/*
 * Registers a small water-dwelling animal through a mod element that the loader calls in phases,
 * together with its spawn rules, its client renderer and its model. initElements queues an entity
 * entry only when sea life is enabled in Config. init then adds water-creature spawns in the
 * biomes picked by biomeList and sets in-water placement. On the client, preInit binds a living
 * renderer that uses the model and a texture. The entity passes right-clicks and every call of an
 * update hook to outside procedures through a map of named values, and the model draws body parts
 * arranged as a parent-child tree whose tail segments swing with limb movement.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.DragonGobyItem;
import racoon.aquaticabyssmod.items.DragonGobyRightClickedOnEntity;
import racoon.aquaticabyssmod.items.FishFood;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class DragonGoby extends Elementsaquaticabyssmod.ModElement {
    /**
     * Numeric id given to the entity entry together with its resource name in initElements.
     */
    public static final int ENTITYID = 1;
    public static final int ENTITYID_RANGED = 2;

    public DragonGoby(Elementsaquaticabyssmod instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        // init checks the same flag and returns early, so with the flag unchanged between phases
        // no spawns are added for an entity that was never queued.
        if (Config.registerSeaLife) {
            // The entry is queued as a Supplier, so it is built later by whatever drains
            // elements.entities. tracker(64, 1, true) sets a tracking range of 64, an update
            // interval of 1 and velocity updates on, and egg gives the two spawn egg colours as
            // packed RGB ints.
            elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
                    .id(new ResourceLocation("aquaticabyssmod", "dragongobi"), ENTITYID).name("dragongobi")
                    .tracker(64, 1, true).egg(-14867660, -7966088).build());
        }
    }

    /**
     * Builds a new array on every call: with vanillaBiomeSpawning on it holds only swampland from
     * the biome registry, otherwise the three mod biomes plus swampland.
     */
    private Biome[] biomeList() {
        if (Config.vanillaBiomeSpawning) {
            Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland"))};
            return list;
        } else {
            Biome[] list = {Mangrove.biome, MangroveSubmerged.biome, MarshLand.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland"))};
            return list;
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (!Config.registerSeaLife)
            return;
        Biome[] spawnBiomes = biomeList();
        // Weight 7, with group size fixed at exactly one entity per spawn attempt, in the
        // WATER_CREATURE category. This runs only when Config.registerSeaLife is true.
        EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        // IN_WATER placement makes natural spawning test positions in water for this class rather
        // than on solid ground.
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The factory builds a new model for each renderer it makes, and 0.2f is the shadow size.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new ModelDragonGoby(), 0.2f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        // The same texture path is returned for every entity, whatever its state.
                        return new ResourceLocation("aquaticabyssmod:textures/dragon gobi.png");
                    }
                });
    }


    /**
     * A breedable passive animal kept in water: it breathes underwater, is not pushed by water,
     * may despawn and accepts only fish food for breeding.
     */
    public static class EntityCustom extends EntityAnimal {

        public EntityCustom(World world) {
            super(world);
            // Hitbox 0.6 wide and 1.8 tall, 1 experience point, no fire immunity and AI left on.
            // Tasks with lower numbers run at higher priority. Each avoid task flees others of its
            // own class within 6 blocks, at speed 1.0 when far and 1.3 when near.
            func_70105_a(0.6f, 1.8f);
            field_70728_aV = 1;
            field_70178_ae = false;
            func_94061_f(false);
            this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
            this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityCustom.class, 6.0F, 1.0D, 1.3D));
            this.field_70714_bg.func_75776_a(4, new EntityAIAvoidEntity(this, EntityCustom.class, 6.0F, 1.0D, 1.3D));
            this.field_70714_bg.func_75776_a(5, new EntityAIFollow(this, 1.0D, 10.0F, 5.0F));
            this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
            // Every new entity, bred children included, starts with one DragonGobyItem in its feet
            // slot.
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(DragonGobyItem.block, 1));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            // Returning true leaves the entity open to normal despawning.
            return true;
        }

        /**
         * Returns false straight away when the entity's own block is the first state compared.
         * Otherwise it scans from the entity's own height up to y = 256 inclusive. Only the first
         * state under open sky makes it true. Any state not in the list ends the scan with false,
         * as does running past 256. Air, water and ice are compared by identity with their default
         * state, so a non-default state of those also ends the scan; leaves match in any state.
         */
        @Override
        public boolean func_70601_bi() {
            boolean canPathToSky = false;
            // Only the default air state fails here, so a fish in water goes on to the scan, which
            // starts at this same height.
            if ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))) == Blocks.field_150350_a.func_176223_P()) {
                return false;
            } else {
                // Scan upwards through water, ice and leaves until open sky or another block is reached
                for (double i = this.field_70163_u; i <= 256; i++) {
                    IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));

                    // Air that cannot see the sky fails both tests, so it neither succeeds nor
                    // breaks, and the scan climbs on through roofed air.
                    if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
                        canPathToSky = true;
                        break;
                    } else if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
                        break;
                    }
                }
                return canPathToSky;
            }
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
            super.func_184645_a(entity, hand);
            // Casting truncates toward zero, so a negative coordinate such as -2.7 becomes -2, not
            // the -3 that flooring would give.
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            ItemStack itemstack = entity.func_184586_b(hand);
            {
                // The map keys are the names the procedure reads its inputs by, so renaming a key
                // cuts that input off.
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                DragonGobyRightClickedOnEntity.executeProcedure($_dependencies);
            }
            return true;
        }

        @Override
        public void func_70030_z() {
            // The superclass update runs first; then on every call of this hook the entity, its
            // truncated block coordinates and its world go to AquaticMobDrownsOnLand.
            super.func_70030_z();
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            EntityCustom entityCustom = this;
            {
                HashMap<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entityCustom);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                $_dependencies.put("world", this.field_70170_p);
                AquaticMobDrownsOnLand.executeProcedure($_dependencies);
            }
        }

        @Override
        protected void func_110147_ax() {
            // The superclass call must come first because it registers these attributes before
            // their base values are set here: armour 0, movement speed 0.3 and max health 4.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
        }

        public EntityCustom createChild(EntityAgeable ageable) {
            // The child is a fresh entity in this entity's world, and the partner argument is not
            // used; func_90011_a below delegates here.
            return new EntityCustom(this.field_70170_p);
        }

        @Override
        public float func_70047_e() {
            // A child uses its current hitbox height as its eye height, while an adult always uses
            // 1.3.
            return this.func_70631_g_() ? this.field_70131_O : 1.3F;
        }

        @Override
        public boolean func_70877_b(ItemStack stack) {
            // A null stack gives false. Otherwise the items are compared by Item identity, so
            // stack size and metadata do not matter.
            if (stack == null)
                return false;
            else if (new ItemStack(FishFood.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }

        @Override
        public boolean func_70648_aU() {
            // Returning true means the entity does not run out of air underwater.
            return true;
        }

        @Override
        public boolean func_70058_J() {
            // Unlike the superclass check, this only asks that no other entity overlaps its box,
            // so a box standing in water still counts as free.
            return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
        }

        @Override
        public boolean func_96092_aw() {
            // Water currents do not push this entity.
            return false;
        }

        @Override
        public EntityAgeable func_90011_a(EntityAgeable ageable) {
            return createChild(ageable);
        }

    }

    /**
     * Box model drawn at 1/1.4 of its modelled size, textured from a 64 by 32 sheet, with the head
     * shrunk once more on its own.
     */
    public static class ModelDragonGoby extends ModelBase {
        public double[] modelScale = new double[]{1.4, 1.4, 1.4};
        public ModelRenderer Head;
        public ModelRenderer Torso;
        public ModelRenderer ArmFinL;
        public ModelRenderer ArmFinR;
        public ModelRenderer TorsoTailbodytransition;
        public ModelRenderer Fin2;
        public ModelRenderer Fin;
        public ModelRenderer TorsoTailENd;
        public ModelRenderer Fin2_1;

        /**
         * A child's rotation point is relative to its parent, so the z offset of 8.0 on each tail
         * segment places it at the end of the previous 8-long box.
         */
        public ModelDragonGoby() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            this.Fin2 = new ModelRenderer(this, 0, 11);
            this.Fin2.field_78809_i = true;
            this.Fin2.func_78793_a(-0.8F, 0.0F, 0.0F);
            this.Fin2.func_78790_a(-1.5F, 0.0F, 0.0F, 1, 0, 8, 0.0F);
            this.ArmFinL = new ModelRenderer(this, 28, 0);
            this.ArmFinL.field_78809_i = true;
            this.ArmFinL.func_78793_a(0.0F, 32.4F, -5.1F);
            this.ArmFinL.func_78790_a(-1.4F, -2.0F, 0.0F, 2, 0, 3, 0.0F);
            // Angles are in radians, and 1.5707963267948966 is a quarter turn about z.
            setRotateAngle(this.ArmFinL, 0.7285004297824331F, 0.0F, 1.5707963267948966F);
            this.TorsoTailENd = new ModelRenderer(this, 43, 4);
            this.TorsoTailENd.field_78809_i = true;
            this.TorsoTailENd.func_78793_a(0.0F, 0.0F, 8.0F);
            this.TorsoTailENd.func_78790_a(-0.8F, -0.8F, 0.0F, 2, 2, 7, 0.0F);
            this.Head = new ModelRenderer(this, 0, 1);
            this.Head.func_78793_a(0.0F, 33.0F, -6.4F);
            this.Head.func_78790_a(-2.0F, -2.7F, -5.0F, 4, 3, 5, 0.0F);
            this.Torso = new ModelRenderer(this, 28, 0);
            this.Torso.field_78809_i = true;
            this.Torso.func_78793_a(0.0F, 32.0F, -6.8F);
            this.Torso.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 8, 0.0F);
            setRotateAngle(this.Torso, 0.0F, 0.0F, 1.5707963267948966F);
            this.Fin2_1 = new ModelRenderer(this, 4, 11);
            this.Fin2_1.field_78809_i = true;
            this.Fin2_1.func_78793_a(-0.1F, 0.0F, 0.0F);
            this.Fin2_1.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 0, 8, 0.0F);
            this.Fin = new ModelRenderer(this, 0, 11);
            this.Fin.field_78809_i = true;
            this.Fin.func_78793_a(-0.6F, 0.0F, 0.0F);
            this.Fin.func_78790_a(-1.5F, 0.0F, 0.0F, 1, 0, 8, 0.0F);
            this.ArmFinR = new ModelRenderer(this, 28, 0);
            this.ArmFinR.field_78809_i = true;
            this.ArmFinR.func_78793_a(0.0F, 32.4F, -5.1F);
            this.ArmFinR.func_78790_a(-1.4F, 2.0F, 0.0F, 2, 0, 3, 0.0F);
            setRotateAngle(this.ArmFinR, -0.7285004297824331F, 0.0F, 1.5707963267948966F);
            this.TorsoTailbodytransition = new ModelRenderer(this, 28, 0);
            this.TorsoTailbodytransition.field_78809_i = true;
            this.TorsoTailbodytransition.func_78793_a(0.0F, 0.0F, 8.0F);
            this.TorsoTailbodytransition.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 8, 0.0F);
            // Tree built here: Torso holds Fin2 and TorsoTailbodytransition, which holds Fin and
            // TorsoTailENd, which holds Fin2_1. That is why render draws only ArmFinL, Head, Torso
            // and ArmFinR directly.
            this.Torso.func_78792_a(this.Fin2);
            this.TorsoTailbodytransition.func_78792_a(this.TorsoTailENd);
            this.TorsoTailENd.func_78792_a(this.Fin2_1);
            this.TorsoTailbodytransition.func_78792_a(this.Fin);
            this.Torso.func_78792_a(this.TorsoTailbodytransition);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // The outer push and pop wrap the whole model in a 1/1.4 scale, so each axis ends up
            // at about 0.714.
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a(1 / this.modelScale[0], 1 / this.modelScale[1], 1 / this.modelScale[2]);
            this.ArmFinL.func_78785_a(scale);
            GlStateManager.func_179094_E();
            // The head is scaled around its own pivot: translate to the pivot, scale by 0.9 across
            // and up but 1.0 along its length, then translate back, so it shrinks in place instead
            // of toward the origin. With scale 0.0625, the pivot y of 33 becomes 2.0625.
            GlStateManager.func_179109_b(this.Head.field_82906_o, this.Head.field_82908_p, this.Head.field_82907_q);
            GlStateManager.func_179109_b(this.Head.field_78800_c * scale, this.Head.field_78797_d * scale, this.Head.field_78798_e * scale);
            GlStateManager.func_179139_a(0.9D, 0.9D, 1.0D);
            GlStateManager.func_179109_b(-this.Head.field_82906_o, -this.Head.field_82908_p, -this.Head.field_82907_q);
            GlStateManager.func_179109_b(-this.Head.field_78800_c * scale, -this.Head.field_78797_d * scale, -this.Head.field_78798_e * scale);
            this.Head.func_78785_a(scale);
            // Each push is matched by a pop, so neither scale carries over to the parts drawn
            // after it or to later rendering.
            GlStateManager.func_179121_F();
            this.Torso.func_78785_a(scale);
            this.ArmFinR.func_78785_a(scale);
            GlStateManager.func_179121_F();
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity e) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
            // Yaw and pitch arrive in degrees and are divided by 180/π, so 90 degrees gives about
            // 1.571 radians.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The two tail segments swing about x in opposite directions, each by the cosine of
            // limbSwing times limbSwingAmount. At rest the amount is 0 and both stay straight;
            // with amount 0.5 and a cosine of 1, the end tilts by -0.5 and the transition by +0.5.
            this.TorsoTailENd.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.TorsoTailbodytransition.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
