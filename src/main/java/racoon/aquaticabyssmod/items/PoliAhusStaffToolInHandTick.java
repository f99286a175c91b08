/*
 * Applies two potion effects to a living entity whenever func_70093_af() returns true for it. The
 * entity is read from the dependencies map on each call.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PoliAhusStaffToolInHandTick extends Elementsaquaticabyssmod.ModElement {
   public PoliAhusStaffToolInHandTick(Elementsaquaticabyssmod instance) {
      super(instance, 1063);
   }

   public static void executeProcedure(HashMap<String, Object> dependencies) {
      // A missing entity key only prints a message, and the method then returns without effect.
      if (dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure PoliAhusStaffToolInHandTick!");
      } else {
         Entity entity = (Entity) dependencies.get("entity");
         if (entity.func_70093_af()) {
            // Entities that are not EntityLivingBase get nothing. Each effect lasts 120 ticks, six
            // seconds at 20 ticks per second, with amplifier 3, which is level IV, and both flags
            // true.
            if (entity instanceof EntityLivingBase) {
               ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76430_j, 120, 3, true, true));
            }

            if (entity instanceof EntityLivingBase) {
               ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 120, 3, true, true));
            }
         }

      }
   }
}
