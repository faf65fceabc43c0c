package app.text2;

import app.text.Handler;
import app.text.Screens;

import unnamed.Static;

public final class LanguageChecker extends Handler {

    /**
     * Shared by every instance. Only clears() resets it; cinitclone() leaves it untouched.
     */
    public static int calls = 0;

    static {
        Static.regClass(54);
        cinitclone();
    }

    // Does nothing until more than five calls have been made.
    public final void refresh() {
        // Post-increment means calls 0 to 5 skip, so the seventh call switches screens first, and
        // every later one does until clears().
        if (calls++ > 5) {
            // An indLanguage of zero or below shows languageScreen instead of mainScreen.
            if (Settings.getInt("indLanguage") <= 0) {
                // prepare() runs before either screen is shown.
                Screens.prepare();
                Screens.languageScreen.show();
                return;
            }
            Screens.prepare();
            Screens.mainScreen.show();
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        calls = 0;
    }
}
