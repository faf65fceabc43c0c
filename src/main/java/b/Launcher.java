/*
 * Starts background work. launch runs a LaunchTask on a new thread, passing address in two
 * argument positions, and startAll starts the thread held by App.instance.
 */
package b;

import unnamed.App;
import unnamed.LaunchTask;
import unnamed.MessageListener;

public final class Launcher {
    public static void launch(String text, String address, MessageListener success, MessageListener failure) {
        new Thread(new LaunchTask(address, text, address, success, failure)).start();
    }
    public static void startAll() { App.instance.thread.start(); }
}
