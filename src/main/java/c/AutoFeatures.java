package c;

import app.text2.AutoTask;

/** Puts the auto features of this package in the auto menu (AutoTask.features). */
public final class AutoFeatures {
    private AutoFeatures() {
    }

    public static void register() {
        AutoTask.register(new AutoJadeRefiner());
    }

    /** Starts the keep-logged-in task, which opens the session itself and reopens it when it drops. */
    public static void keepLoggedIn() {
        // The task loops on its own thread, so this returns at once. Each call starts one more
        // thread.
        new Thread(new AutoLoginTask(new Launcher())).start();
    }
}
