// Stand-in for Minecraft's FoodStats: a player's hunger (0 to 20) and saturation (never above hunger).
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
	/**
	 * No exhaustion or per-tick update as in Minecraft, so hunger here changes only through these
	 * calls.
	 */
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0F;

	/** Adds hunger, and saturation of hunger × modifier × 2, each capped. */
	public void addStats(int foodLevel, float saturationModifier) {
		this.foodLevel = Math.min(foodLevel + this.foodLevel, 20);
		this.foodSaturationLevel = Math.min(foodSaturationLevel + foodLevel * saturationModifier * 2.0F, this.foodLevel);
	}

	public void addStats(ItemFood food, ItemStack stack) {
		addStats(food.getHealAmount(stack), food.getSaturationModifier(stack));
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturationLevel() {
		return foodSaturationLevel;
	}

	public void setFoodSaturationLevel(float saturation) {
		this.foodSaturationLevel = saturation;
	}
}
