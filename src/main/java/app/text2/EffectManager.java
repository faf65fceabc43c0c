package app.text2;

import java.util.Vector;

/** The effects shown on characters (an aura, a hit): effect id, the character, loops. */
public final class EffectManager {
    /** Object[] {Integer effect, Player target, Integer loops}, oldest first. */
    public static Vector effects = new Vector();

    private EffectManager() {
    }

    /** Also puts the effect on the main screen's effect list, which plays it on my character. */
    public static void addEffect(int effect, Player target, int loops) {
        // Recorded even when there is no main screen, so effects keeps every effect added.
        effects.addElement(new Object[]{new Integer(effect), target, new Integer(loops)});
        // Before the main screen exists, no effect is shown. The shown one plays on my character
        // whatever the target.
        if (app.text.Screens.mainScreen != null) {
            app.text.Screens.mainScreen.effects.elements.addElement(new CharacterEffect(effect, loops));
        }
    }
}
