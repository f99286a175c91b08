// Stand-in for FML's SimpleNetworkWrapper: delivers messages in-process, encoded with toBytes and
// decoded with fromBytes into a new message, to the handler registered for the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<>();
	private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
			int discriminator, Side side) {
		try {
			discriminators.put(requestMessageType, discriminator);
			messageTypes.put(discriminator, requestMessageType);
			handlers.put(discriminator + "/" + side,
					(IMessageHandler<IMessage, ?>) messageHandler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public Integer getDiscriminator(Class<?> messageType) {
		return discriminators.get(messageType);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		// The player is ignored: the CLIENT handler runs at once in this process instead of the
		// message going over that player's connection.
		deliver(message, new MessageContext(Side.CLIENT, null));
	}

	private void deliver(IMessage message, MessageContext context) {
		Integer discriminator = discriminators.get(message.getClass());
		IMessageHandler<IMessage, ?> handler = handlers.get(discriminator + "/" + context.side);
		if (handler == null)
			throw new IllegalStateException("No handler for " + message.getClass() + " on " + context.side);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		try {
			IMessage received = messageTypes.get((int) buf.readByte()).getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			// A reply from the handler is dropped; FML sends a non-null reply back.
			handler.onMessage(received, context);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
