package app;

import app.text.TextDialogRouter;

/**
 * Only toString is overridden; all other behavior is inherited from TextDialogRouter.
 */
public class AutoMissionTen
extends TextDialogRouter {

    // Display label for this auto mission entry
    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 10";
    }
}
