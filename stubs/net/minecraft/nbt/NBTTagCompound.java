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
}
