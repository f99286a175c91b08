// Stand-in for Minecraft's EntityAnimal: a creature that is fed its breeding item to fall in love and mate.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	private int inLove;

	public EntityAnimal(World world) {
		super(world);
	}

	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151015_O;
	}

	/** Feeding an adult its breeding item takes one from the stack and puts it in love. */
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!stack.func_190926_b() && func_70877_b(stack) && func_70874_b() == 0 && inLove <= 0) {
			// Always takes the item here, even from a creative player, and a baby is never aged
			// up, unlike the game.
			stack.func_190918_g(1);
			func_146082_f(player);
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	public void func_146082_f(EntityPlayer player) {
		this.inLove = 600;
	}

	public boolean func_70880_s() {
		return inLove > 0;
	}

	public void func_70875_t() {
		this.inLove = 0;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_70874_b() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		inLove = 0;
		return super.func_70097_a(source, amount);
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
}
