package app.text;

/**
 * Both fields are public and are set directly by callers.
 */
public final class Bucket {

    /**
     * Размер бакета.
     */
    public int size;

    /**
     * Записи бакета.
     */
    public Entry[] entries;

}
