package c;

/**
 * The text the keep-logged-in task shows now and then: {@link #text} (the setting auto.book),
 * else a page of the current book.
 */
public final class Book {
    /**
     * Read once at class load. It is null when the setting is absent, and then a book page is
     * used.
     */
    public static String text = System.getProperty("auto.book");
    private static Book current;

    public String[] pages;

    public Book(String[] pages) {
        this.pages = pages;
    }

    public static Book current() {
        return current;
    }

    public static void open(Book book) {
        current = book;
    }
}
