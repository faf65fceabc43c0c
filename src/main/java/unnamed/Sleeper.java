package unnamed;

public class Sleeper {
    public static void pause(long millis) {
        try {
            // An interrupt ends the sleep early and is swallowed, leaving the thread's interrupted
            // flag cleared.
            Thread.sleep(millis);
        } catch (InterruptedException exception) {
        }
    }
}
