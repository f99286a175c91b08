// Stand-in for Minecraft's ModelRenderer: one part of a model with its boxes, pivot, angles, offsets and
// child parts, as the mod sets them; rendering draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public final ModelBase baseModel;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	public boolean field_78809_i;
	public List<ModelBox> field_78804_l = new ArrayList<>();
	public List<ModelRenderer> field_78805_m;
	private int textureOffsetX;
	private int textureOffsetY;

	/**
	 * Keeps no texture size, unlike Minecraft, which copies the model's.
	 */
	public ModelRenderer(ModelBase model) {
		this.baseModel = model;
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		this(model);
		this.textureOffsetX = texOffX;
		this.textureOffsetY = texOffY;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		this.textureOffsetX = x;
		this.textureOffsetY = y;
		return this;
	}

	public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float delta) {
		field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta, field_78809_i));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null)
			field_78805_m = new ArrayList<>();
		field_78805_m.add(child);
	}

	/** Draws nothing; walks the child parts as the host's rendering does. */
	public void func_78785_a(float scale) {
		// No hidden or showModel check here; Minecraft skips such parts along with their children.
		if (field_78805_m != null)
			for (ModelRenderer child : field_78805_m)
				child.func_78785_a(scale);
	}
}
