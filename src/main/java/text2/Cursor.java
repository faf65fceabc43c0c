package text2;

public final class Cursor {
    /**
     * entries stays null until assigned; nothing here allocates it.
     */
    public Entry[] entries;

    public static final class Entry {
        public int value;
    }
}
