package app.text2;

/** The incoming-message hook: queues each received message on the engine for the event loop. */
public final class PacketMonitor {
    public static void onIncoming(byte value, byte[] data) {
        Engine.post(Engine.instance, new Event(value, data));
    }
}
