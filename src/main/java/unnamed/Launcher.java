package unnamed;

public final class Launcher {

    public static void launch(String text, String address, MessageListener success, MessageListener failure) {
        // Each call starts a new thread and returns without waiting for it.
        new Thread(new LaunchTask(address, text, address, success, failure)).start();
    }

    public static void launchWorker() {
        // The app has one worker: a second call leaves the running one alone.
        if (App.instance.started) return;
        App.instance.started = true;
        App.instance.thread.start();
    }
}
