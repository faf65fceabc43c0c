package b;

import unnamed.App;
import unnamed.LaunchTask;
import unnamed.MessageListener;

public final class Launcher {
    public static void launch(String s, String s1, MessageListener config, MessageListener options) {
        // Each call starts a new thread and returns without waiting for it.
        new Thread(new LaunchTask(s1, s, s1, config, options)).start();
    }
    public static void startAll() { App.instance.thread.start(); }
}
