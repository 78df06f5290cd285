// Stand-in of the host (Forge 43), not the real class: a message channel between the client and the integrated
// server. A message is encoded when sent and waits in IN_FLIGHT, as on a connection, until the host delivers it:
// then the other side decodes it and runs its handler.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public static final Queue<Runnable> IN_FLIGHT = new ArrayDeque<>();
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		send(message, Minecraft.m_91087_().connection);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player() == Minecraft.m_91087_().connection)
			send(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void send(M message, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		IN_FLIGHT.add(() -> registration.handler.accept(registration.decoder.apply(buffer), () -> context));
	}

	public static void deliver() {
		for (Runnable packet; (packet = IN_FLIGHT.poll()) != null; )
			packet.run();
	}

	private record Registration<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}
}
