// Stand-in for FML's ByteBufUtils: NBT compounds written to and read from a buffer.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		try {
			// Forge writes a null tag and reads it back as null; here it fails.
			BinaryTagIO.writer().write(tag.getTag(), (java.io.OutputStream) new ByteBufOutputStream(to));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		try {
			return new NBTTagCompound(BinaryTagIO.reader().read((java.io.InputStream) new ByteBufInputStream(from)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
