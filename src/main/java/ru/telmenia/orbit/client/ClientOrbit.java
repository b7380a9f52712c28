package ru.telmenia.orbit.client;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import ru.telmenia.orbit.FmOrbit;
import ru.telmenia.orbit.Net;

/** Client side of the orbit console - opens, updates and answers it. */
@EventBusSubscriber(value = Dist.CLIENT, modid = FmOrbit.ID, bus = EventBusSubscriber.Bus.MOD)
public final class ClientOrbit {

    private ClientOrbit() {}

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FmOrbit.WRECK_BE.get(), context -> new WreckRenderer());
    }

    /** Opens the console, or updates or closes the one already open. */
    public static void show(CompoundTag data) {
        // A missing "show" key reads as false, which closes an open console or does nothing if
        // none is open.
        Minecraft mc = Minecraft.getInstance();
        if (mc.screen instanceof OrbitScreen open) {
            // The open screen is updated in place rather than replaced.
            if (data.getBoolean("show")) open.update(data);
            else open.onClose();
        } else if (data.getBoolean("show")) {
            mc.setScreen(new OrbitScreen(data));
        }
    }

    /** Sends a console button press to the server. */
    static void press(CompoundTag action) {
        // Presses go to the server as a Net.Press payload.
        PacketDistributor.sendToServer(new Net.Press(action));
    }
}
