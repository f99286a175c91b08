// Stand-in for Minecraft's ItemTool: a tool of a material and tool class; it mines its effective
// blocks at the material's speed, harvests up to the material's level and wears by one per block.
package net.minecraft.item;

import java.util.Collections;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
	private final Set<Block> effectiveBlocks;
	protected float field_77864_a;
	protected float field_77865_bY;
	protected float field_185065_c;
	protected final Item.ToolMaterial toolMaterial;
	private final String toolClass;

	protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks,
			String toolClass) {
		this.toolMaterial = material;
		this.effectiveBlocks = effectiveBlocks;
		this.field_77777_bU = 1;
		func_77656_e(material.getMaxUses());
		this.field_77864_a = material.getEfficiency();
		// Minecraft also puts the tool in the tools creative tab, turns attack damage and speed
		// into attribute modifiers and wears a tool by two when it hits an entity; this stub has
		// none of these.
		this.field_77865_bY = attackDamage + material.getAttackDamage();
		this.field_185065_c = attackSpeed;
		this.toolClass = toolClass;
	}

	protected ItemTool(Item.ToolMaterial material, Set<Block> effectiveBlocks) {
		this(0.0F, 0.0F, material, effectiveBlocks, null);
	}

	@Override
	public float func_150893_a(ItemStack stack, IBlockState state) {
		for (String type : getToolClasses(stack))
			if (state.func_177230_c().isToolEffective(type, state))
				return field_77864_a;
		return effectiveBlocks.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
	}

	@Override
	public Set<String> getToolClasses(ItemStack stack) {
		return toolClass == null ? Collections.emptySet() : Collections.singleton(toolClass);
	}

	@Override
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
		if (toolClass.equals(this.toolClass) || getToolClasses(stack).contains(toolClass))
			return toolMaterial.getHarvestLevel();
		return -1;
	}

	@Override
	public int func_77619_b() {
		return toolMaterial.getEnchantability();
	}

	/** A block that takes time to break wears the tool by one. */
	@Override
	public boolean onBlockDestroyed(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
		if (!world.field_72995_K && state.func_177230_c().getBlockHardness() != 0.0F)
			stack.damageItem(1, entity);
		return true;
	}
}
