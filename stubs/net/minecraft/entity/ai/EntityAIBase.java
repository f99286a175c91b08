// Stand-in for Minecraft's EntityAIBase: one AI task: whether it starts, whether it goes on, its steps, and the
// mutex bits it shares with the tasks it may not run beside (none by default).
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
	private int mutexBits;

	public abstract boolean func_75250_a();

	public void setMutexBits(int bits) {
		this.mutexBits = bits;
	}

	public int getMutexBits() {
		return mutexBits;
	}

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
