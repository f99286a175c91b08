// Stand-in for Minecraft's ModelBase: a model's texture size and pose flags (nothing is drawn here).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	public boolean field_78093_q;
	public boolean field_78091_s = true;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
	}
}
