/*
 * Blocks the calling thread for a delay and swallows any interrupt.
 */
package b;

public class Sleeper {
    public static void pause(long delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // ignore
        }
    }
}
