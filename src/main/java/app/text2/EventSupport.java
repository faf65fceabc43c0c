package app.text2;

public final class EventSupport {
    /** Lets the drawing thread run between two events. */
    public static void beforeDispatch() {
        // Only a hint to the scheduler; it promises no order between threads.
        Thread.yield();
    }
}
