package unnamed;

public final class Launcher {

    public static void launch(String s, String address, Config settings, Config options) {
        // Each call starts a new thread and returns without waiting for it.
        new Thread(new LaunchTask(address, s, address, settings, options)).start();
    }

    public static void launchWorker() {
        App.instance.thread.start();
    }
}
