// Stand-in for Minecraft's GuiContainer: the screen of a container; draws nothing here.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

/**
 * Extends no GuiScreen, unlike Minecraft's GuiContainer.
 */
public abstract class GuiContainer {
	public final Container field_147002_h;

	public GuiContainer(Container container) {
		this.field_147002_h = container;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
