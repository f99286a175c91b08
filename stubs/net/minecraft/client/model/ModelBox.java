// Stand-in for Minecraft's ModelBox: one textured box of a model part.
package net.minecraft.client.model;

public class ModelBox {
	public final float field_78252_a;
	public final float field_78250_b;
	public final float field_78251_c;
	public final float field_78248_d;
	public final float field_78249_e;
	public final float field_78246_f;

	/**
	 * Ignores delta; Minecraft widens each side of the box by it.
	 */
	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		this.field_78252_a = x;
		this.field_78250_b = y;
		this.field_78251_c = z;
		this.field_78248_d = x + dx;
		this.field_78249_e = y + dy;
		this.field_78246_f = z + dz;
	}
}
