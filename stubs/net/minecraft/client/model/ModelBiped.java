// Stand-in for Minecraft's ModelBiped: a humanoid model with its head part and sneaking pose, also made
// inflated (armour layers).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0);
	public boolean field_78117_n;
	private final float modelSize;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float modelSize) {
		// Only stored; Minecraft's inflates every box by it.
		this.modelSize = modelSize;
	}
}
