/*
 * Abstract EntityWaterMob subclass that adds no behaviour and only passes the world to the
 * superclass constructor.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.world.World;

public abstract class GenericPufferfishEntity extends EntityWaterMob {
    public GenericPufferfishEntity(World worldIn) {
        super(worldIn);
    }
}
