package app.text2;

/** The key string {@link TextCodec} signs with. */
final class KeySource {
    private KeySource() {
    }

    static String get() {
        // Reads the key on every call; nothing is cached here.
        return TextCodec.key();
    }
}
