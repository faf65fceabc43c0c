/*
 * Decodes blob using whatever Keys.lookup returns for key, through Codec.decode.
 */
package b;

public final class Lookup {
    private Lookup() {}

    public static String lookup(String key, String blob) {
        return Codec.decode(Keys.lookup(key), blob);
    }
}
