package app.text;

/** The letter-key decoding stage of {@link Scrambler#apply}; it hands its text on unchanged. */
final class TextConverter {
    private TextConverter() {
    }

    /**
     * The text comes back unchanged whatever the key.
     */
    static String convert(String text, String key) {
        return text;
    }
}
