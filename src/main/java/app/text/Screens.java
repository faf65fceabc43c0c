package app.text;

import app.text2.Screen;

/** The screens of the start-up flow: the language choice and the main screen. */
public final class Screens {
    public static LanguageScreen languageScreen;
    public static MainScreen mainScreen;

    private Screens() {
    }

    /** Makes the screens on first use and hides the shown one. */
    public static void prepare() {
        // Both screens are made together, so a non-null languageScreen means mainScreen exists.
        if (languageScreen == null) {
            languageScreen = new LanguageScreen();
            mainScreen = new MainScreen();
        }
        Screen.current = null;
    }
}
