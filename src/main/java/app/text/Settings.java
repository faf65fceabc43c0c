package app.text;

import unnamed.Static;

public final class Settings
{
    public static int count;
    public static long offset;
    public static boolean ready;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    /**
     * Puts every field back to its Java default value.
     */
    public static void clears()
    {
        count  = 0;
        offset = 0L;
        ready  = false;
    }

    /** The saved integer of the name, 0 when none is saved (the app's record store). */
    public static int getInt(String name)
    {
        return unnamed.Settings.getInt(name);
    }

    /** Saves the integer under the name. */
    public static void setInt(String name, int value)
    {
        unnamed.Settings.setInt(name, value);
    }
}
