// Stand-in for Minecraft's EntityAIBase: one AI task: whether it starts, whether it goes on, and its steps.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}
}
