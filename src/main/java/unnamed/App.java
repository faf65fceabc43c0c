package unnamed;

import javax.microedition.midlet.MIDlet;

import app.text2.Engine;
import app.text2.Worker;
import c.GameMidlet;

/** The app: the MIDlet (GameMidlet) and its worker thread, the event loop that Launcher starts. */
public final class App {
    /**
     * Created when the class loads, which also builds the worker thread below without starting it.
     */
    public static App instance = new App();

    /** The event loop over the engine; made here, started once by Launcher.launchWorker(). */
    public final Thread thread = new Thread(new Worker(Engine.instance));
    /** Set once Launcher.launchWorker() has started the thread. */
    public boolean started;

    /** The MIDlet, or null before it has started. */
    public static MIDlet midlet() {
        return GameMidlet.instance;
    }
}
