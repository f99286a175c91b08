/*
 * Plays a spell-cast sound at a block position, shows snowball particles there on server worlds
 * and drops snowballs from above it in a cross pattern. executeProcedure is the only entry point
 * and takes everything from the dependencies map it is given, with no state kept between calls.
 * The keys x, y, z and world must all be present. The position values must be Integer and the
 * world a World, or the casts throw.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PoliAhusStaffRightClickedOnBlock2 extends Elementsaquaticabyssmod.ModElement {
   public PoliAhusStaffRightClickedOnBlock2(Elementsaquaticabyssmod instance) {
      super(instance, 876);
   }

   /**
    * Checks the keys in the order x, y, z, world and stops at the first one that is missing,
    * printing its name to standard error and doing nothing else. For example, a map holding x, y
    * and world but no z prints the z message and spawns nothing.
    */
   public static void executeProcedure(HashMap<String, Object> dependencies) {
      if (dependencies.get("x") == null) {
         System.err.println("Failed to load dependency x for procedure PoliAhusStaffRightClickedOnBlock2!");
      } else if (dependencies.get("y") == null) {
         System.err.println("Failed to load dependency y for procedure PoliAhusStaffRightClickedOnBlock2!");
      } else if (dependencies.get("z") == null) {
         System.err.println("Failed to load dependency z for procedure PoliAhusStaffRightClickedOnBlock2!");
      } else if (dependencies.get("world") == null) {
         System.err.println("Failed to load dependency world for procedure PoliAhusStaffRightClickedOnBlock2!");
      } else {
         int x = (Integer) dependencies.get("x");
         int y = (Integer) dependencies.get("y");
         int z = (Integer) dependencies.get("z");
         World world = (World) dependencies.get("world");
         // Particles are sent only through a WorldServer. On any other World this step is skipped,
         // while the sound and the spawn blocks below still run.
         if (world instanceof WorldServer) {
            ((WorldServer) world).func_175739_a(EnumParticleTypes.SNOWBALL, (double) x, (double) y, (double) z, 5, 3.0D, 3.0D, 3.0D, 1.0D, new int[0]);
         }

         // The sound is named by its resource location and played with a null player and the
         // NEUTRAL category at the block corner.
         world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.evocation_illager.cast_spell")), SoundCategory.NEUTRAL, 0.5F, 1.5F);
         // Each of the eleven blocks like this one spawns one snowball only when
         // world.field_72995_K is false. A call with that flag true plays the sound but spawns
         // nothing.
         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               // Positions use whole block coordinates, not block centres. For a target of (10,
               // 64, -5), this first snowball is placed at (10, 76, -4). Yaw is random in [0, 360)
               // and pitch is 0.
               entitySnowball.func_70012_b((double) x, (double) (y + 12), (double) (z + 1), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) x, (double) (y + 12), (double) (z + 2), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               // This one alone sits at y + 13, straight above the target column and one block
               // higher than all the others.
               entitySnowball.func_70012_b((double) x, (double) (y + 13), (double) z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) x, (double) (y + 12), (double) (z - 1), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) x, (double) (y + 12), (double) (z - 2), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               // The rest cover x ± 1 and x ± 2 on the target z, then (x + 1, z + 1) and (x - 1, z
               // - 1). With the z offsets above, they form a cross of radius 2 plus two diagonals,
               // all at y + 12 except the centre.
               entitySnowball.func_70012_b((double) (x + 1), (double) (y + 12), (double) z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) (x - 1), (double) (y + 12), (double) z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) (x + 2), (double) (y + 12), (double) z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) (x - 2), (double) (y + 12), (double) z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) (x + 1), (double) (y + 12), (double) (z + 1), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

         if (!world.field_72995_K) {
            EntitySnowball entitySnowball = new EntitySnowball(world);
            if (entitySnowball != null) {
               entitySnowball.func_70012_b((double) (x - 1), (double) (y + 12), (double) (z - 1), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
               world.func_72838_d(entitySnowball);
            }
         }

      }
   }
}
