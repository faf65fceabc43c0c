package app.text2;

import unnamed.ScaledGraphics;

/** The skill bar's frame state: the frame counter its cooldown blink follows, and its bar size. */
public final class SkillBar {
    /** Frames painted so far. */
    public static int tick;
    /** Tall bars: the cooldown pie has radius 15 instead of 11. */
    public static boolean tallBars;

    private SkillBar() {
    }

    /** Paints the skills (Skill) in a row from (x, y), 24 apart, and counts the frame. */
    public static void paint(ScaledGraphics g, java.util.Vector skills, int x, int y) {
        // The tick advances on every paint, even with an empty list, so the cooldown blink keeps
        // its pace.
        tick++;
        for (int i = 0; i < skills.size(); i++) {
            ((Skill) skills.elementAt(i)).drawFrame(x + i * 24, y, g);
        }
    }
}
