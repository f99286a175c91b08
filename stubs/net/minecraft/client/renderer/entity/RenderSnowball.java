// Stand-in for Minecraft's RenderSnowball: draws a projectile as an item sprite; nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball<T extends Entity> extends Render<T> {
	protected final Item field_177084_a;
	private final RenderItem itemRenderer;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
		super(renderManager);
		this.field_177084_a = item;
		this.itemRenderer = itemRenderer;
	}

	public ItemStack func_177082_d(T entity) {
		return new ItemStack(field_177084_a);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Only builds the stack; Minecraft's draws it facing the camera.
		func_177082_d(entity);
	}
}
