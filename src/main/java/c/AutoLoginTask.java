package c;

/**
 * Runs passes until Timer.passes equals Limits.stopAt. Any exception ends only the current pass and
 * never the loop, since the catch is empty.
 */
public final class AutoLoginTask implements Runnable {

    private Launcher launcher;

    AutoLoginTask(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * The loop ends only when Timer.passes equals Limits.stopAt exactly; a value that moves past
     * it keeps the loop running.
     */
    public final void run() {
        // Time allowed after begin before the settings are read.
        long startupWait = 5000L;
        do {
            // An exception skips the rest of the pass, including its waits, so a pass that keeps
            // failing repeats without pause.
            try {
                Timer.tick();

                // Ensure launcher is running
                if (!launcher.ready() && !launcher.pending()) {
                    // Skipped while the launcher is ready or still pending, so begin is not called
                    // again during startup.
                    launcher.begin();
                    // Wait for startup
                    Thread.sleep(startupWait);

                    launcher.loadSettings(
                        GameMidlet.SETTINGS_FILE,
                        GameMidlet.SETTINGS_KEY);
                    GameMidlet.sessionUser = Launcher.lastUser;
                    Store.open().saveSetup(Config.defaults, Config.profile, "2.1.7");
                }

                Launcher.sleepFor(5000L);
                Timer.reset();

                String text = Book.text;

                // If empty, fall back to the first non-empty page of the current book
                if (text == null || text.length() == 0) {
                    // Null pages are skipped. A null book or page array leaves the text as it was.
                    Book currentBook = Book.current();
                    if (currentBook != null && currentBook.pages != null) {
                        for (int i = 0; i < currentBook.pages.length; i++) {
                            if (currentBook.pages[i] != null && currentBook.pages[i].length() > 0) {
                                text = currentBook.pages[i];
                                break;
                            }
                        }
                    }
                }

                // Nothing is displayed when Book.text and every page are null or empty.
                if (text != null && text.length() > 0) {
                    Store.open().display(text);
                }

                // Wait longer while the timer has not reached the limit
                if (Timer.passes != Limits.stopAt) {
                    Launcher.sleepFor(10000L);
                }
            } catch (Exception e) {
            }
        } while (Timer.passes != Limits.stopAt);
    }
}
