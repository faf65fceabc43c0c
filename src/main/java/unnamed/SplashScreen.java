package unnamed;

import app.text.Handler;
import app.text.Screens;

public final class SplashScreen
extends Handler {
    public static int calls;

    // After more than five calls, opens the language screen while no language is set, else the main screen.
    public final void runChecks() {
        // The old count is compared before incrementing, so the switch happens from the seventh
        // call on; clears() restarts it.
        if (calls++ > 5) {
            // A stored 0, a negative value or no saved value at all counts as no language set.
            if (Settings.getInt("indLanguage") <= 0) {
                Screens.prepare();
                Screens.languageScreen.show();
            } else {
                Screens.prepare();
                Screens.mainScreen.show();
            }
        }
    }

    static {
        Static.regClass(54);
        SplashScreen.cinitclone();
    }

    /**
     * Empty; the static block calls it right after registering id 54.
     */
    public static void cinitclone() {
    }

    public static void clears() {
        calls = 0;
    }
}
