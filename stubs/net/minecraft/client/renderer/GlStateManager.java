// Stand-in for Minecraft's GlStateManager: the matrix calls models make while rendering; nothing is drawn here.
package net.minecraft.client.renderer;

/**
 * Every method is empty; Minecraft's ones change OpenGL state.
 */
public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179139_a(double x, double y, double z) {
	}
}
