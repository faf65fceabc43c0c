package c;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.text.Owner;
import app.text2.Engine;
import app.text2.Session;
import unnamed.MainController;

/**
 * The start of the program: creates the game canvas, gives the MIDlet and the canvas to the
 * holders the code reads them from, fills the auto menu, opens the session, and starts the event
 * loop and the frame loop.
 */
public final class GameMidlet extends MIDlet {
    /** Record store and key of the saved setup (options and account), see {@link Store}. */
    public static final String SETTINGS_FILE = "setup";
    /**
     * Equal to the file name. The same string is both the record store's name and the record's
     * key.
     */
    public static final String SETTINGS_KEY = "setup";
    /** The account of the current session's login. */
    public static String sessionUser;

    public static GameMidlet instance;
    public static GameCanvas canvas;

    protected void startApp() {
        // MicroEmulator calls startApp again after a pause; the parts are made once.
        if (canvas != null && instance == this) {
            Display.getDisplay(this).setCurrent(canvas);
            return;
        }
        instance = this;
        canvas = new GameCanvas();
        MainController.midlet = this;
        MainController.canvas = canvas;
        Owner.midlet = this;
        Owner.canvas = canvas;
        // Features are registered before the canvas shows, so the menu is filled before a key can
        // open it.
        registerFeatures();
        Display.getDisplay(this).setCurrent(canvas);
        canvas.setFullScreenMode(true);
        // The frame strips of the skills' animations, from the sprite pack.
        app.Ops.load();
        // The event loop: App.instance.thread runs a Worker over Engine.instance.
        unnamed.Launcher.launchWorker();
        // Opens the session with the saved account and keeps it logged in.
        AutoFeatures.keepLoggedIn();
        // The frame loop starts last, after the workers and the session task exist.
        new Thread(canvas).start();
    }

    /** Puts the auto features of each package in the auto menu (AutoTask.features). */
    static void registerFeatures() {
        app.AutoFeatures.register();
        app.text2.FightFeatures.register();
        b.AutoFeatures.register();
        AutoFeatures.register();
        client.AutoFeatures.register();
        unnamed.AutoFeatures.register();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        // Stops the frame loop, ends the keep-logged-in task after its running pass, stops the
        // event loop, then closes the session.
        canvas.running = false;
        Limits.stopAt = 0;
        Engine.instance.running = false;
        // state is null when no session was ever opened.
        if (Session.state != null) {
            Session.state.close();
        }
    }
}
