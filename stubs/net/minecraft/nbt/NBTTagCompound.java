// Stand-in for Minecraft's NBTTagCompound, held as an adventure-nbt compound tag.
package net.minecraft.nbt;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class NBTTagCompound {
	private CompoundBinaryTag tag;

	public NBTTagCompound() {
		this(CompoundBinaryTag.empty());
	}

	public NBTTagCompound(CompoundBinaryTag tag) {
		this.tag = tag;
	}

	public CompoundBinaryTag getTag() {
		return tag;
	}

	public void func_74778_a(String key, String value) {
		tag = tag.putString(key, value);
	}

	public String func_74779_i(String key) {
		return tag.getString(key);
	}

	public boolean func_74764_b(String key) {
		return tag.get(key) != null;
	}






	public float func_74760_g(String key) {
		return tag.getFloat(key);
	}



	/** Stores a copy of the compound as it is now. */
	public void func_74782_a(String key, NBTTagCompound value) {
		tag = tag.put(key, value.getTag());
	}

	public NBTTagCompound func_74775_l(String key) {
		// Edits to the returned compound do not reach this one; Minecraft returns the stored
		// compound itself.
		return new NBTTagCompound(tag.getCompound(key));
	}
}
