package app;

import app.text2.AutoTask;

/** Puts the auto features of this package in the auto menu (AutoTask.features). */
public final class AutoFeatures {
    private AutoFeatures() {
    }

    /**
     * Adds the three features to AutoTask's list, in this order.
     */
    public static void register() {
        AutoTask.register(new AutoMissionTen());
        AutoTask.register(app.text.Worker.feature());
        AutoTask.register(app.text.Ticker.feature());
    }
}
