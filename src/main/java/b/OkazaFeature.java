package b;

/** The auto menu's Okaza repeat (Countdown): count + 1 requests while standing on map 72. */
public final class OkazaFeature implements Runnable {
    /** How many repeats after the first. */
    public static int count = 100;

    public OkazaFeature() {
    }

    public void run() {
        // A fresh Countdown is made each run, so a change to count applies from the next start.
        new Countdown(count).run();
    }

    public String toString() {
        return "Okaza";
    }
}
