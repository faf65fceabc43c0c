package unnamed;

/**
 * The binary stage of StringDecoder's chain; the stage is not known, so it returns its argument
 * unchanged (as its bytes).
 */
public final class BinaryDecoder {
    private BinaryDecoder() {
    }

    public static byte[] decode(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (Exception e) {
            // Falls back to the platform default charset if UTF-8 is unavailable.
            return s.getBytes();
        }
    }
}
