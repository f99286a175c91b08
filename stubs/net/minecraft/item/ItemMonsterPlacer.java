// Stand-in for Minecraft's ItemMonsterPlacer: the spawn egg; its stack names an entity (EntityTag id), and
// used on the face of a block it spawns that entity there, if the entity has an egg.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemMonsterPlacer extends Item {
	/** An egg stack of the entity with this id. */
	public static ItemStack eggOf(Item egg, ResourceLocation id) {
		ItemStack stack = new ItemStack(egg);
		NBTTagCompound entityTag = new NBTTagCompound();
		entityTag.func_74778_a("id", id.toString());
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("EntityTag", entityTag);
		stack.setTagCompound(tag);
		return stack;
	}

	public static ResourceLocation getNamedIdFrom(ItemStack stack) {
		NBTTagCompound tag = stack.getTagCompound();
		if (tag == null || !tag.func_74764_b("EntityTag"))
			return null;
		return new ResourceLocation(tag.func_74775_l("EntityTag").func_74779_i("id"));
	}

	/** Makes the entity of an id with an egg at a position and puts it in the world; null if there is none. */
	public static Entity spawnCreature(World world, ResourceLocation id, double x, double y, double z) {
		EntityEntry entry = id == null ? null : ForgeRegistries.ENTITIES.getValue(id);
		if (entry == null || entry.getEgg() == null)
			return null;
		Entity entity = entry.newInstance(world);
		entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		world.func_72838_d(entity);
		return entity;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ) {
		if (world.field_72995_K)
			return EnumActionResult.SUCCESS;
		ItemStack stack = player.func_184586_b(hand);
		// Minecraft also sets a clicked mob spawner to this entity instead of spawning, lifts the
		// spawn over fences, applies the stack's name and EntityTag data, and keeps the egg in
		// creative mode; this stub does none of these.
		BlockPos at = pos.offset(facing);
		if (spawnCreature(world, getNamedIdFrom(stack), at.func_177958_n() + 0.5D, at.func_177956_o(), at.func_177952_p() + 0.5D) != null)
			stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
