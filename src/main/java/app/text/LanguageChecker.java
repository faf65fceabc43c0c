package app.text;

import unnamed.Static;

/**
 * Language compatibility check
 */
public final class LanguageChecker extends Handler {

    static {
        Static.regClass(54);
        cinitclone();
    }

    /**
     * Call counter.
     */
    public static int calls;

    /**
     * Reset call count.
     */
    public static void clears() {
        calls = 0;
    }

    /**
     * Check language compatibility. Does nothing until more than six calls have been made since the last reset.
     */
    public void checkLanguage() {
        // calls rises on every call, so the first six calls after a reset do nothing, and the seventh
        // and every later call show a screen.
        if (calls++ > 5) {
            if (Settings.getInt("indLanguage") <= 0) {
                Screens.prepare();
                Screens.languageScreen.show();
                return;
            }

            Screens.prepare();
            Screens.mainScreen.show();
        }
    }

    public static void cinitclone() {}

}
