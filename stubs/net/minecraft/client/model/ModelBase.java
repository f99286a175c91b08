// Stand-in for Minecraft's ModelBase: a model's texture size and parts; rendering draws nothing here.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	public boolean field_78093_q;
	/**
	 * Starts false here; in Minecraft's ModelBase it starts true.
	 */
	public boolean field_78091_s;
	public final List<ModelRenderer> field_78092_r = new ArrayList<>();

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scaleFactor, Entity entity) {
	}
}
