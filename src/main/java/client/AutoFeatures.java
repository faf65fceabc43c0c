package client;

import app.text2.AutoTask;

/** Puts the auto features of this package in the auto menu (AutoTask.features). */
public final class AutoFeatures {
    private AutoFeatures() {
    }

    /** Registers "Auto luyện ngọc"; its target +level is the setting auto.jade.target, else the top level. */
    public static void register() {
        String target = System.getProperty("auto.jade.target");
        if (target != null) {
            // Surrounding spaces are trimmed. A non-numeric value throws here, before the feature
            // is registered.
            AutoJade.target = Integer.parseInt(target.trim());
        }
        AutoTask.register(AutoJade.feature);
    }
}
