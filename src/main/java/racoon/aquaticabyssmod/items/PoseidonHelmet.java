/*
 * Defines a head-slot armour item with its own armour material and a custom 3D model, and
 * registers its inventory model. initElements creates the material and then queues a supplier that
 * builds an anonymous ItemArmor. That item's getArmorModel puts the Helmet part of
 * ModelPoseidonHelmet2 into a fresh ModelBiped, and its texture path is fixed. Forge injects the
 * registered item into helmet, which registerModels reads afterwards.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PoseidonHelmet extends Elementsaquaticabyssmod.ModElement {
   @GameRegistry.ObjectHolder("aquaticabyssmod:poseidonhelmethelmet")
   public static final Item helmet = null;
   @GameRegistry.ObjectHolder("aquaticabyssmod:poseidonhelmetbody")
   public static final Item body = null;
   @GameRegistry.ObjectHolder("aquaticabyssmod:poseidonhelmetlegs")
   public static final Item legs = null;
   @GameRegistry.ObjectHolder("aquaticabyssmod:poseidonhelmetboots")
   public static final Item boots = null;
   public PoseidonHelmet(Elementsaquaticabyssmod instance) {
      super(instance, 596);
   }

   public void initElements() {
      // The material exists before the supplier can run. With durability factor 25, the helmet's
      // maximum damage is 11 × 25 = 275, since vanilla bases per slot are 13, 15, 16 and 11.
      // Reductions are indexed feet, legs, chest, head, so the helmet gets 2. Enchantability is 9
      // and toughness is 0.
      ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("POSEIDONHELMET", "aquaticabyssmod:turtle_", 25, new int[]{2, 5, 6, 2}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_diamond")), 0.0F);
      elements.items.add(() -> {
         return new ItemArmor(material, 0, EntityEquipmentSlot.HEAD) {
            @SideOnly(Side.CLIENT)
            public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
               // A new ModelBiped and a new ModelPoseidonHelmet2 are built on every call, and only
               // the Helmet part of the latter is kept. The following three lines copy state flags
               // from the wearer before the model is returned.
               ModelBiped armorModel = new ModelBiped();
               armorModel.field_78116_c = (new ModelPoseidonHelmet2()).Helmet;
               armorModel.field_78117_n = living.func_70093_af();
               armorModel.field_78093_q = living.func_184218_aH();
               armorModel.field_78091_s = living.func_70631_g_();
               return armorModel;
            }

            // Returns the same path for any stack, entity, slot or type, and this path takes
            // precedence over the material's texture name.
            public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
               return "aquaticabyssmod:textures/poseidonhead-texture.png";
            }
         }.func_77655_b("poseidonhelmethelmet").setRegistryName("poseidonhelmethelmet").func_77637_a((CreativeTabs) null);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("aquaticabyssmod:poseidonhelmethelmet", "inventory"));
   }

   public static class ModelPoseidonHelmet2 extends ModelBase {
      /**
       * Each render divides by these values, scaling by 1 / 0.8 = 1.25 on each axis.
       */
      public double[] modelScale = new double[]{0.8D, 0.8D, 0.8D};
      public ModelRenderer Helmet;
      public ModelRenderer HelmetPieceLeft;
      public ModelRenderer HelmetPieceRight;
      public ModelPoseidonHelmet2() {
         field_78090_t = 128;
         field_78089_u = 128;
         Helmet = new ModelRenderer(this, 0, 20);
         Helmet.func_78793_a(0.0F, -5.0F, 0.0F);
         Helmet.func_78790_a(-4.5F, -4.0F, -4.5F, 9, 10, 9, 0.0F);
         HelmetPieceLeft = new ModelRenderer(this, 40, 10);
         HelmetPieceLeft.field_78809_i = true;
         HelmetPieceLeft.func_78793_a(0.0F, -1.0F, -3.6F);
         HelmetPieceLeft.func_78790_a(5.75F, -7.0F, 0.0F, 4, 8, 0, 0.0F);
         // The side pieces share a pivot and mirror each other: the left turns by -0.7285004 about
         // y, and the right by +0.7285004.
         setRotateAngle(HelmetPieceLeft, 0.0F, -0.7285004F, 0.0F);
         HelmetPieceRight = new ModelRenderer(this, 40, 10);
         HelmetPieceRight.func_78793_a(0.0F, -1.0F, -3.6F);
         HelmetPieceRight.func_78790_a(-9.5F, -7.0F, 0.0F, 4, 8, 0, 0.0F);
         setRotateAngle(HelmetPieceRight, 0.0F, 0.7285004F, 0.0F);
         // Both side pieces are handed to Helmet, and Helmet is the only part that getArmorModel
         // uses and that func_78088_a renders.
         Helmet.func_78792_a(HelmetPieceLeft);
         Helmet.func_78792_a(HelmetPieceRight);
      }

      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         GlStateManager.func_179094_E();
         // The scale sits between the two GlStateManager calls that bracket the render, so it ends
         // with this method. All arguments except f5 are ignored.
         GlStateManager.func_179139_a(1.0D / this.modelScale[0], 1.0D / this.modelScale[1], 1.0D / this.modelScale[2]);
         Helmet.func_78785_a(f5);
         GlStateManager.func_179121_F();
      }

      public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }
   }
}
