/*
 * Abstract base for bird entities, adding only a constructor to EntityCreature.
 */
package racoon.aquaticabyssmod.livingentities.birds;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class GenericBirdEntity extends EntityCreature 
{

	public GenericBirdEntity(World worldIn) {
		super(worldIn);
	}

}
