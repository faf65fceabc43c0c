package app.text2;

/** The pause of the auto features: {@link AutoTask#sleep(long)}. */
final class ThreadUtil {
    private ThreadUtil() {
    }

    /**
     * All timing rules here are those of AutoTask.sleep.
     */
    static void sleep(long ms) {
        AutoTask.sleep(ms);
    }
}
