// Stand-in for Minecraft's FurnaceRecipes: the smelting recipes, each an input stack, a result and the
// experience the result gives.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	/** An input of this metadata matches any metadata. */
	public static final int WILDCARD = 32767;
	/**
	 * Starts with no recipes, unlike Minecraft's, which holds the vanilla ones.
	 */
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

	private final List<Object[]> recipes = new ArrayList<>();

	public static FurnaceRecipes instance() {
		return INSTANCE;
	}

	public void addSmeltingRecipe(ItemStack input, ItemStack result, float experience) {
		if (!getSmeltingResult(input).func_190926_b()) {
			System.err.println("Ignored smelting recipe with conflicting input: " + input + " = " + result);
			return;
		}
		recipes.add(new Object[]{input, result, experience});
	}

	/** A copy of the result for the input, or the empty stack. */
	public ItemStack getSmeltingResult(ItemStack input) {
		for (Object[] recipe : recipes)
			if (matches((ItemStack) recipe[0], input))
				return ((ItemStack) recipe[1]).copy();
		return ItemStack.field_190927_a;
	}

	/** The experience of the first recipe with this result. */
	public float getSmeltingExperience(ItemStack result) {
		for (Object[] recipe : recipes)
			if (((ItemStack) recipe[1]).isItemEqual(result))
				return (Float) recipe[2];
		return 0.0F;
	}

	public int size() {
		return recipes.size();
	}

	private static boolean matches(ItemStack recipeInput, ItemStack input) {
		return !input.func_190926_b() && recipeInput.func_77973_b() == input.func_77973_b()
				&& (recipeInput.func_77960_j() == WILDCARD || recipeInput.func_77960_j() == input.func_77960_j());
	}
}
