package app.text2;

import java.util.Vector;

/** The choices of the auto features: whom to fight, which animation to play, what to pick up. */
public final class AutoSettings {
    /** Auto fight attacks players too (PK). */
    public static boolean attackPlayers;
    /** The skills' animations are not played. */
    public static boolean noSkillAnimation;
    /** Names (String) auto fight does not pick as a target / never attacks. */
    public static Vector ignored = new Vector();
    /**
     * Names (String) left out of the area sweeps around a target. The chosen player target itself
     * is not checked against this list.
     */
    public static Vector friends = new Vector();
    /** Pick-up: above 2 every accepted item is taken; else the ones I may take whose name holds an
     * entry of pickList. */
    public static int pickLevel;
    public static Vector pickList = new Vector();

    private AutoSettings() {
    }

    /**
     * Vector.contains compares with equals, so only exact, case-sensitive names match.
     */
    public static boolean isIgnored(String name) {
        return ignored.contains(name);
    }

    public static boolean isFriend(String name) {
        return friends.contains(name);
    }

    /**
     * Case-sensitive substring match against each pickList entry. An empty pickList accepts
     * nothing.
     */
    public static boolean accepts(String name) {
        for (int i = 0; i < pickList.size(); i++) {
            if (name.indexOf((String) pickList.elementAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }
}
