// Stand-in for Minecraft's ModelZombie: the humanoid model of a zombie, also made inflated for armour layers.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {
	public ModelZombie() {
	}

	public ModelZombie(float modelSize, boolean textureHeight) {
		// textureHeight is ignored here, unlike Minecraft's.
		super(modelSize);
	}
}
