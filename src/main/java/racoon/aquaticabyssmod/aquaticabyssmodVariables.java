package racoon.aquaticabyssmod;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's saved variables: MapVariables for the whole save and WorldVariables for each
 * dimension, sent to the client by WorldSavedDataSyncMessage. No variable is defined yet.
 */
public class aquaticabyssmodVariables {
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "aquaticabyssmod_mapvars";

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			return nbt;
		}

		public static MapVariables get(World world) {
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}

	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "aquaticabyssmod_worldvars";

		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			return nbt;
		}

		public static WorldVariables get(World world) {
			WorldVariables instance = (WorldVariables) world.getPerWorldStorage().func_75742_a(WorldVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new WorldVariables();
				world.getPerWorldStorage().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}

	/**
	 * Puts the received data into the storage of the receiving side's world: type 0 into the save's
	 * map storage, type 1 into the dimension's own.
	 */
	public static class WorldSavedDataSyncMessageHandler implements IMessageHandler<WorldSavedDataSyncMessage, IMessage> {
		@Override
		public IMessage onMessage(WorldSavedDataSyncMessage message, MessageContext context) {
			World world = context.side == Side.SERVER
					? context.getServerHandler().field_147369_b.field_70170_p
					: Minecraft.func_71410_x().field_71441_e;
			if (message.type == 0)
				world.func_175693_T().func_75745_a(MapVariables.DATA_NAME, message.data);
			else
				world.getPerWorldStorage().func_75745_a(WorldVariables.DATA_NAME, message.data);
			return null;
		}
	}

	/**
	 * Carries the type (0 map data, 1 world data) and the data's NBT.
	 */
	public static class WorldSavedDataSyncMessage implements IMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage() {
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(this.type);
			ByteBufUtils.writeTag(buf, this.data.func_189551_b(new NBTTagCompound()));
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			this.type = buf.readInt();
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(ByteBufUtils.readTag(buf));
		}
	}
}
