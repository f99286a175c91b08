/*
 * Checks for a golem-building pattern below a given position and, on a match, turns it into a
 * NautilusGolem. executeProcedure takes x, y, z and the world from a string-keyed map, and logs
 * and returns on the first missing key. It then tests a SpanishMossBale at y-1 standing on a
 * StrippedPalmLog at y-2, with two PalmTreeFence blocks beside the bale. It tests this first along
 * the z axis, then along the x axis. A match replaces all four pattern blocks with the default
 * state of Blocks.field_150350_a. Only when world.field_72995_K is false does it then spawn the
 * golem at (x, y, z).
 */
package racoon.aquaticabyssmod.blocks;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.livingentities.land.NautilusGolem;

@Elementsaquaticabyssmod.ModElement.Tag
public class NautlisShellLanternUpdateTick extends Elementsaquaticabyssmod.ModElement {
   public NautlisShellLanternUpdateTick(Elementsaquaticabyssmod instance) {
      // Passes the owning instance and the number 814 to the superclass.
      super(instance, 814);
   }

   /**
    * The map must hold "x", "y" and "z" as Integer values and "world" as a World. A key present
    * with another type fails at the casts with a ClassCastException rather than being logged.
    */
   public static void executeProcedure(HashMap<String, Object> dependencies) {
      // Keys are checked in the order x, y, z, world, and only the first missing one is reported.
      // A map missing both y and world prints only the y message and does nothing else.
      if (dependencies.get("x") == null) {
         System.err.println("Failed to load dependency x for procedure NautlisShellLanternUpdateTick!");
      } else if (dependencies.get("y") == null) {
         System.err.println("Failed to load dependency y for procedure NautlisShellLanternUpdateTick!");
      } else if (dependencies.get("z") == null) {
         System.err.println("Failed to load dependency z for procedure NautlisShellLanternUpdateTick!");
      } else if (dependencies.get("world") == null) {
         System.err.println("Failed to load dependency world for procedure NautlisShellLanternUpdateTick!");
      } else {
         int x = (Integer)dependencies.get("x");
         int y = (Integer)dependencies.get("y");
         int z = (Integer)dependencies.get("z");
         World world = (World)dependencies.get("world");
         // Golem pattern with the fences along the z axis: clear it and spawn the golem
         if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == SpanishMossBale.block.func_176223_P().func_177230_c() && world.func_180495_p(new BlockPos(x, y - 2, z)).func_177230_c() == StrippedPalmLog.block.func_176223_P().func_177230_c() && world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c() == PalmTreeFence.block.func_176223_P().func_177230_c() && world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c() == PalmTreeFence.block.func_176223_P().func_177230_c()) {
            // The bale at y-1 is replaced first. After that, the second pattern test cannot match
            // on this call, so at most one golem comes from a single call even when fences stand
            // on both axes.
            world.func_180501_a(new BlockPos(x, y - 1, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x, y - 2, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x, y - 1, z - 1), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x, y - 1, z + 1), Blocks.field_150350_a.func_176223_P(), 3);
            // All four blocks are replaced whatever world.field_72995_K holds. Only the golem
            // spawn is limited to the case where it is false.
            if (!world.field_72995_K) {
               NautilusGolem.EntityCustom entityCustom = new NautilusGolem.EntityCustom(world);
               if (entityCustom != null) {
                  // Places the golem at (x, y, z) with a random first angle. nextFloat returns a
                  // value in [0, 1), so for example 0.5 gives 180.0F and the result always stays
                  // below 360.
                  entityCustom.func_70012_b((double)x, (double)y, (double)z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
                  world.func_72838_d(entityCustom);
               }
            }
         }

         // Same pattern with the fences along the x axis
         if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == SpanishMossBale.block.func_176223_P().func_177230_c() && world.func_180495_p(new BlockPos(x, y - 2, z)).func_177230_c() == StrippedPalmLog.block.func_176223_P().func_177230_c() && world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c() == PalmTreeFence.block.func_176223_P().func_177230_c() && world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c() == PalmTreeFence.block.func_176223_P().func_177230_c()) {
            // This branch is only reached with the bale still in place, which means the z-axis
            // test above did not match. The two fences checked here are at x-1 and x+1 instead.
            world.func_180501_a(new BlockPos(x, y - 1, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x, y - 2, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x - 1, y - 1, z), Blocks.field_150350_a.func_176223_P(), 3);
            world.func_180501_a(new BlockPos(x + 1, y - 1, z), Blocks.field_150350_a.func_176223_P(), 3);
            // Same spawn rule as the first branch: the blocks are replaced whatever
            // world.field_72995_K holds, but the golem spawns only when it is false.
            if (!world.field_72995_K) {
               NautilusGolem.EntityCustom entityCustom = new NautilusGolem.EntityCustom(world);
               if (entityCustom != null) {
                  entityCustom.func_70012_b((double)x, (double)y, (double)z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
                  world.func_72838_d(entityCustom);
               }
            }
         }

      }
   }
}
