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

	public void func_74768_a(String key, int value) {
		tag = tag.putInt(key, value);
	}

	public int func_74762_e(String key) {
		return tag.getInt(key);
	}

	public void func_74780_a(String key, double value) {
		tag = tag.putDouble(key, value);
	}

	public double func_74769_h(String key) {
		return tag.getDouble(key);
	}

	public void func_74776_a(String key, float value) {
		tag = tag.putFloat(key, value);
	}

	public float func_74760_g(String key) {
		return tag.getFloat(key);
	}

	public void func_74757_a(String key, boolean value) {
		tag = tag.putBoolean(key, value);
	}

	public boolean func_74767_n(String key) {
		return tag.getBoolean(key);
	}

	/** Stores a copy of the compound as it is now. */
	public void func_74782_a(String key, NBTTagCompound value) {
		tag = tag.put(key, value.getTag());
	}

	public NBTTagCompound func_74775_l(String key) {
		return new NBTTagCompound(tag.getCompound(key));
	}
}
