/*
 * Runs one step of the chief's combat behaviour from a dependency map holding the entity, a
 * whole-number position and the world. A creative-mode player is skipped entirely. For any other
 * entity at or below 200 health, the weather is set to rain and one chain of random rolls picks at
 * most one of three attacks: summoning a VampyreSquid, a volley of five arrows along the look
 * direction, or a plus-shaped set of fangs on the block the entity faces. At or below 80 health, a
 * separate roll can add a second set of fangs in the same call. Entities are spawned only when the
 * world is not the client side, while sounds run on either side; the class holds no fields, so
 * every call rolls afresh.
 */
package racoon.aquaticabyssmod.livingentities.abyssagers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.livingentities.waterbreathing.VampyreSquid;

@Elementsaquaticabyssmod.ModElement.Tag
public class AbyssagerChiefOnEntityTickUpdate extends Elementsaquaticabyssmod.ModElement {
    /**
     * The element base class needs this constructor. It passes the owning instance and the fixed
     * number 1016 up unchanged and does no other setup, because all behaviour lives in the static
     * procedure.
     */
    public AbyssagerChiefOnEntityTickUpdate(Elementsaquaticabyssmod instance) {
        super(instance, 1016);
    }

    /**
     * This is the static entry point, and every input arrives through the map. Callers must put
     * entity, x, y, z and world in it. x, y and z are cast to int, which unboxes an Integer, so a
     * Double or Long stored under those keys throws ClassCastException instead of being truncated.
     * Nothing is returned: the effects are sounds, particles, the weather flag and spawned
     * entities.
     */
    public static void executeProcedure(java.util.HashMap<String, Object> dependencies)

    {
        // Each required key is checked in turn before any cast. The first missing or null key
        // prints a message to standard error and returns. A partial map therefore changes nothing,
        // and only the first missing key is reported, in the order entity, x, y, z, world.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure AbyssagerChiefOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure AbyssagerChiefOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure AbyssagerChiefOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure AbyssagerChiefOnEntityTickUpdate!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure AbyssagerChiefOnEntityTickUpdate!");
            return;
        }
        // Casting happens only after all five checks have passed. Sounds, spell particles and the
        // squid use the given whole-number x, y, z as they are, so they sit at that block's
        // minimum corner rather than at the entity's exact location.
        Entity entity = (Entity) dependencies.get("entity");
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");
        // Only a player whose creative-mode flag is set is excluded. Any non-player entity counts
        // as not creative, because the ternary yields false for it. A creative player gets none of
        // the effects below, not even the weather change.
        if ((((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71075_bZ.field_75098_d : false) == false)) {
            {
                Entity _ent = entity;
                // This health gate covers every effect below. A non-living entity reads as -1.0,
                // which is at or below both 200 and the later 80 threshold, so it passes both
                // checks. A living entity at exactly 200.0 passes; one at 200.5 does not. The same
                // _ent is read again for the 80 check further down.
                if ((_ent instanceof EntityLivingBase ? ((EntityLivingBase) _ent).func_110143_aJ() : -1.0F) <= 200.0F) {
                    // The fight keeps the weather rainy
                    world.func_72912_H().func_76084_b((true));
                    // This starts a three-way else-if chain. Each later roll runs only when the
                    // earlier ones failed, so at most one of the three attacks fires per call. The
                    // chances per call are 0.003 for the summon, 0.997 × 0.006 ≈ 0.00598 for the
                    // arrows and 0.997 × 0.994 × 0.006 ≈ 0.00595 for the fangs, about 1.49% in
                    // total.
                    if (Math.random() <= 0.003) {
                        // The off hand swings, then the sound plays, then the main hand swings, so
                        // both arm animations go with the summon. A non-living entity skips both
                        // swings but still gets the sound, particles and squid.
                        if (entity instanceof EntityLivingBase) {
                            ((EntityLivingBase) entity).func_184609_a(EnumHand.OFF_HAND);
                        }
                        // The custom sound is found in the sound registry by its resource name.
                        // Passing a null player leaves no player out of hearing it. Volume and
                        // pitch are both 1, and it plays at the given block position.
                        world.func_184148_a((EntityPlayer) null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:chiefmagic")),
                                net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
                        if (entity instanceof EntityLivingBase) {
                            ((EntityLivingBase) entity).func_184609_a(EnumHand.MAIN_HAND);
                        }
                        // Spell particles are sent through the server-side world, which broadcasts
                        // them; on any other world this step is skipped. Ten particles spread up
                        // to 3 blocks on each axis, with speed 1.
                        if (world instanceof WorldServer)
                            ((WorldServer) world).func_175739_a(EnumParticleTypes.SPELL, (double) x, (double) y, (double) z, 10, 3.0D, 3.0D, 3.0D, 1.0D,
                                    new int[]{});
                        // The squid is created only when the world is not the client side. The
                        // swings, sound and particles above run regardless of side.
                        if (!world.field_72995_K) {
                            VampyreSquid.EntityCustom entityCustom = new VampyreSquid.EntityCustom(world);
                            if (entityCustom != null) {
                                // The squid is placed 2 blocks above the given y at the given x
                                // and z, with a random yaw from 0 up to 360 degrees and zero
                                // pitch. For x=10, y=64, z=-3 it appears at (10, 66, -3).
                                entityCustom.func_70012_b((double) (x), (double) (y + 2), (double) (z), world.field_73012_v.nextFloat() * 360F, 0);
                                // Adding the squid to the world is what brings it into play; the
                                // constructed object alone has no effect.
                                world.func_72838_d(entityCustom);
                            }
                        }
                    } else if (Math.random() <= 0.006) {
                        // This is the arrow volley branch. One crit particle is requested at the
                        // given position with motion 0, 1, 0 through the plain world call, not the
                        // server broadcast used elsewhere.
                        world.func_175688_a(EnumParticleTypes.CRIT, (double) x, (double) y, (double) z, 0, 1, 0);
                        // A firework launch sound at volume 2 and pitch 1, twice as loud as the
                        // magic sound, marks the volley at the given position.
                        world.func_184148_a((EntityPlayer) null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.firework.shoot")),
                                net.minecraft.util.SoundCategory.NEUTRAL, 2.0F, 1.0F);
                        // Five arrows follow. Each is created on the server only, built with the
                        // chief as its shooter, and shot along the chief's current look vector
                        // with zero inaccuracy. They all travel the same line and differ only in
                        // speed, damage value and knockback. This first arrow has speed 2.0,
                        // damage value 10 and no knockback.
                        if (!world.field_72995_K && entity instanceof EntityLivingBase) {
                            EntityTippedArrow entityToSpawn = new EntityTippedArrow(world, (EntityLivingBase) entity);
                            entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 2.0F, 0.0F);
                            // Setting the damage value replaces the arrow's default base damage,
                            // and the knockback strength set next adds extra push only when above
                            // 0.
                            entityToSpawn.func_70239_b(10);
                            entityToSpawn.func_70240_a(0);
                            // Spawning the arrow puts it into the world already moving. The next
                            // four blocks repeat these steps with lower speeds.
                            world.func_72838_d(entityToSpawn);
                        }
                        // Second arrow: speed 1.8, damage value 8, no knockback. Its lower speed
                        // makes it trail the first along the same path.
                        if (!world.field_72995_K && entity instanceof EntityLivingBase) {
                            EntityTippedArrow entityToSpawn = new EntityTippedArrow(world, (EntityLivingBase) entity);
                            entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1.8F, 0.0F);
                            entityToSpawn.func_70239_b(8);
                            entityToSpawn.func_70240_a(0);
                            world.func_72838_d(entityToSpawn);
                        }
                        // Third arrow: speed 1.62, damage value 8, knockback 1. It is the first in
                        // the volley with extra knockback.
                        if (!world.field_72995_K && entity instanceof EntityLivingBase) {
                            EntityTippedArrow entityToSpawn = new EntityTippedArrow(world, (EntityLivingBase) entity);
                            entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1.62F, 0.0F);
                            entityToSpawn.func_70239_b(8);
                            entityToSpawn.func_70240_a(1);
                            world.func_72838_d(entityToSpawn);
                        }
                        // Fourth arrow: speed 1.44, damage value 6, knockback 2.
                        if (!world.field_72995_K && entity instanceof EntityLivingBase) {
                            EntityTippedArrow entityToSpawn = new EntityTippedArrow(world, (EntityLivingBase) entity);
                            entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1.44F, 0.0F);
                            entityToSpawn.func_70239_b(6);
                            entityToSpawn.func_70240_a(2);
                            world.func_72838_d(entityToSpawn);
                        }
                        // Last arrow: speed 1.3, damage value 4, knockback 2. Across the volley
                        // the damage value falls 10, 8, 8, 6, 4 while knockback rises 0, 0, 1, 2,
                        // 2.
                        if (!world.field_72995_K && entity instanceof EntityLivingBase) {
                            EntityTippedArrow entityToSpawn = new EntityTippedArrow(world, (EntityLivingBase) entity);
                            entityToSpawn.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1.3F, 0.0F);
                            entityToSpawn.func_70239_b(4);
                            entityToSpawn.func_70240_a(2);
                            world.func_72838_d(entityToSpawn);
                        }
                    } else if (Math.random() <= 0.006) {
                        // Effects and fangs at the block the chief is looking at, up to 25 blocks away
                        world.func_184148_a((EntityPlayer) null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:chiefmagic")),
                                net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
                        // Each coordinate here comes from its own block trace. The trace runs from
                        // the entity's eye position to a point 25 blocks along its look vector and
                        // reads the x, y or z of the block it returns. For example, eyes at (0.5,
                        // 65.6, 0.5) looking along +x give an end point of (25.5, 65.6, 0.5); with
                        // a solid block at x=10 the target is block (10, 65, 0). Four
                        // happy-villager particles, spread 2 blocks, are broadcast there.
                        if (world instanceof WorldServer)
                            ((WorldServer) world).func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                                    (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                            entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                    entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n(),
                                    (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                            entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                    entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o(),
                                    (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                            entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                    entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p(),
                                    4, 2, 2, 2, 0.1, new int[]{});
                        // Three flame particles, spread 1 block with speed 0.1, are broadcast on
                        // the same target block, again only through the server-side world.
                        if (world instanceof WorldServer)
                            ((WorldServer) world).func_175739_a(EnumParticleTypes.FLAME,
                                    (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                            entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                    entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n(),
                                    (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                            entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                    entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o(),
                                    (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                            entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                    entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p(),
                                    3, 1, 1, 1, 0.1, new int[]{});
                        // A quiet lava-extinguish hiss at volume 0.1 and pitch 1.5 plays at the
                        // target block, not at the chief, so it is heard where the fangs appear.
                        world.func_184148_a((EntityPlayer) null,
                                (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n(),
                                (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o(),
                                (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p(),
                                net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.lava.extinguish")),
                                net.minecraft.util.SoundCategory.NEUTRAL, 0.1F, 1.5F);
                        // This is the first of five fangs, placed on the target block itself with
                        // a random yaw and zero pitch. The coordinates are the block's
                        // whole-number values, so the fang sits at the block's minimum corner.
                        if (!world.field_72995_K) {
                            EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                            if (entityEvokerFangs != null) {
                                entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p()),
                                        world.field_73012_v.nextFloat() * 360F, 0);
                                world.func_72838_d(entityEvokerFangs);
                            }
                        }
                        // The second fang goes at target x + 1 with the same y and z. The five
                        // fangs together form a plus shape. For target (10, 65, 0) they land at
                        // (10,65,0), (11,65,0), (9,65,0), (10,65,-1) and (10,65,1).
                        if (!world.field_72995_K) {
                            EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                            if (entityEvokerFangs != null) {
                                entityEvokerFangs.func_70012_b((double) (1 + ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n())),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p()),
                                        world.field_73012_v.nextFloat() * 360F, 0);
                                world.func_72838_d(entityEvokerFangs);
                            }
                        }
                        // The third fang goes at target x - 1, on the opposite side from the
                        // second.
                        if (!world.field_72995_K) {
                            EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                            if (entityEvokerFangs != null) {
                                entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n() - 1),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p()),
                                        world.field_73012_v.nextFloat() * 360F, 0);
                                world.func_72838_d(entityEvokerFangs);
                            }
                        }
                        // The fourth fang goes at target z - 1, keeping the same x and y as the
                        // centre.
                        if (!world.field_72995_K) {
                            EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                            if (entityEvokerFangs != null) {
                                entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p() - 1),
                                        world.field_73012_v.nextFloat() * 360F, 0);
                                world.func_72838_d(entityEvokerFangs);
                            }
                        }
                        // The fifth fang goes at target z + 1, which completes the plus shape; no
                        // fang is placed above, below or on the diagonals.
                        if (!world.field_72995_K) {
                            EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                            if (entityEvokerFangs != null) {
                                entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                        (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p() + 1),
                                        world.field_73012_v.nextFloat() * 360F, 0);
                                world.func_72838_d(entityEvokerFangs);
                            }
                        }
                    }
                    {
                        // This block is outside the chain. At 80 health or less it is tested every
                        // tick, and it can fire in the same tick as any one of the chain attacks.
                        // At low health the fang attack can fire on top of the random attacks above
                        if ((_ent instanceof EntityLivingBase ? ((EntityLivingBase) _ent).func_110143_aJ() : -1.0F) <= 80.0F) {
                            // This roll is 1.5% per call, uses a strict less-than test and is
                            // independent of the chain above. At 80 health or less, the chance
                            // that any attack fires in a call rises from about 1.49% to 1 −
                            // 0.98507 × 0.985 ≈ 2.97%.
                            if (Math.random() < 0.015) {
                                // The sound, particles and fangs below repeat the chain's fang
                                // attack step for step, with the same counts, volumes, pitches and
                                // offsets. A change made to one copy does not reach the other.
                                world.func_184148_a((EntityPlayer) null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:chiefmagic")),
                                        net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);
                                // These coordinates again come from fresh 25-block traces, from
                                // the same eye position and look vector the chain's fang attack
                                // used in this call. Four happy-villager particles are broadcast
                                // on the target block, only through the server-side world.
                                if (world instanceof WorldServer)
                                    ((WorldServer) world).func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                                            (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                    entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                            entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n(),
                                            (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                    entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                            entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o(),
                                            (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                    entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                            entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p(),
                                            4, 2, 2, 2, 0.1, new int[]{});
                                // Three flame particles, spread 1 block with speed 0.1, match the
                                // flame burst of the chain's fang attack.
                                if (world instanceof WorldServer)
                                    ((WorldServer) world).func_175739_a(EnumParticleTypes.FLAME,
                                            (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                    entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                            entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n(),
                                            (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                    entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                            entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o(),
                                            (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                    entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                            entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p(),
                                            3, 1, 1, 1, 0.1, new int[]{});
                                // The same quiet hiss at volume 0.1 and pitch 1.5 plays at the
                                // target block. If the chain's fang attack also fired this call,
                                // the hiss and the magic sound each play twice.
                                world.func_184148_a((EntityPlayer) null,
                                        (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n(),
                                        (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o(),
                                        (entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p(),
                                        net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.lava.extinguish")),
                                        net.minecraft.util.SoundCategory.NEUTRAL, 0.1F, 1.5F);
                                // The centre fang goes on the target block, server side only, with
                                // a random yaw and zero pitch. If the chain's fang attack fired in
                                // the same call, each of the five blocks gets a second fang.
                                if (!world.field_72995_K) {
                                    EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                                    if (entityEvokerFangs != null) {
                                        entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p()),
                                                world.field_73012_v.nextFloat() * 360F, 0);
                                        world.func_72838_d(entityEvokerFangs);
                                    }
                                }
                                // A fang goes at target x + 1, matching the chain's second fang.
                                if (!world.field_72995_K) {
                                    EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                                    if (entityEvokerFangs != null) {
                                        entityEvokerFangs.func_70012_b((double) (1 + ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                        entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n())),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p()),
                                                world.field_73012_v.nextFloat() * 360F, 0);
                                        world.func_72838_d(entityEvokerFangs);
                                    }
                                }
                                // A fang goes at target x - 1.
                                if (!world.field_72995_K) {
                                    EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                                    if (entityEvokerFangs != null) {
                                        entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n() - 1),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p()),
                                                world.field_73012_v.nextFloat() * 360F, 0);
                                        world.func_72838_d(entityEvokerFangs);
                                    }
                                }
                                // A fang goes at target z - 1.
                                if (!world.field_72995_K) {
                                    EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                                    if (entityEvokerFangs != null) {
                                        entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p() - 1),
                                                world.field_73012_v.nextFloat() * 360F, 0);
                                        world.func_72838_d(entityEvokerFangs);
                                    }
                                }
                                // The last fang goes at target z + 1, completing the second plus
                                // shape. After it the low-health block ends and the procedure
                                // returns with nothing left to undo.
                                if (!world.field_72995_K) {
                                    EntityEvokerFangs entityEvokerFangs = new EntityEvokerFangs(world);
                                    if (entityEvokerFangs != null) {
                                        entityEvokerFangs.func_70012_b((double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177958_n()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177956_o()),
                                                (double) ((entity.field_70170_p.func_147447_a(entity.func_174824_e(1.0F),
                                                        entity.func_174824_e(1.0F).func_72441_c(entity.func_70676_i(1.0F).field_72450_a * 25, entity.func_70676_i(1.0F).field_72448_b * 25,
                                                                entity.func_70676_i(1.0F).field_72449_c * 25), false, false, true)).func_178782_a().func_177952_p() + 1),
                                                world.field_73012_v.nextFloat() * 360F, 0);
                                        world.func_72838_d(entityEvokerFangs);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
