package app.text2;

/** The incoming-message hook: queues each received message on the engine for the event loop. */
public final class PacketMonitor {
    public static void onIncoming(byte command, byte[] data) {
        Engine.post(Engine.instance, new Event(command, data));
    }
}
