// Stand-in for Minecraft's EntityAITasks: a mob's task list. A plain scheduler: each tick a running task goes on
// (or is reset when it may not continue) and an idle task starts when it may and no running task of a lower or
// equal priority number shares a mutex bit with it; running tasks of a higher number that share one then stop.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EntityAITasks {
	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
		field_75782_a.sort(Comparator.comparingInt(e -> e.field_75731_b));
	}

	/**
	 * Checks for new starts on every tick; Minecraft does so every third tick, and there a running
	 * non-interruptible task blocks higher-priority ones.
	 */
	public void func_75774_a() {
		for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
			if (entry.field_188524_c) {
				if (entry.field_75733_a.func_75253_b())
					entry.field_75733_a.func_75246_d();
				else {
					entry.field_188524_c = false;
					entry.field_75733_a.func_75251_c();
				}
			} else if (mayRun(entry) && entry.field_75733_a.func_75250_a()) {
				for (EntityAITaskEntry other : field_75782_a)
					if (other.field_188524_c && other.field_75731_b > entry.field_75731_b && shareBits(entry, other)) {
						other.field_188524_c = false;
						other.field_75733_a.func_75251_c();
					}
				// A newly started task gets its first step on the next tick; Minecraft steps it in
				// the same tick.
				entry.field_188524_c = true;
				entry.field_75733_a.func_75249_e();
			}
		}
	}

	private boolean mayRun(EntityAITaskEntry entry) {
		for (EntityAITaskEntry other : field_75782_a)
			if (other != entry && other.field_188524_c && other.field_75731_b <= entry.field_75731_b && shareBits(entry, other))
				return false;
		return true;
	}

	private static boolean shareBits(EntityAITaskEntry a, EntityAITaskEntry b) {
		return (a.field_75733_a.getMutexBits() & b.field_75733_a.getMutexBits()) != 0;
	}

	public static class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		public boolean field_188524_c;

		public EntityAITaskEntry(int priority, EntityAIBase task) {
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}
