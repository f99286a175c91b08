/*
 * Abstract creature base that only forwards the world to EntityCreature and adds nothing else.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class GenericWaterMammalEntity extends EntityCreature {

	public GenericWaterMammalEntity(World worldIn) {
		super(worldIn);
	}

}
