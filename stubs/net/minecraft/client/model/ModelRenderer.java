// Stand-in for Minecraft's ModelRenderer: a part of a model, keeping its boxes, rotation point, angles
// and children (nothing is drawn here).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public final List<float[]> boxes = new ArrayList<>();
	public final List<ModelRenderer> childModels = new ArrayList<>();
	private final ModelBase model;
	private final int textureOffsetX;
	private final int textureOffsetY;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this.model = model;
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public void func_78793_a(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		boxes.add(new float[]{x, y, z, width, height, depth, scale});
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	public void func_78785_a(float scale) {
	}
}
