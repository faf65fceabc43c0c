package b;

public final class Launcher {
    public static void launch(String s, String s1, Config config, Config options) {
        // Each call starts a new thread and returns without waiting for it.
        new Thread(new Worker(s1, s, s1, config, options)).start();
    }
    public static void startAll() { App.instance.worker3.start(); }
}
