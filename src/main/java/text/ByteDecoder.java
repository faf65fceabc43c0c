package text;

/**
 * The byte stage of {@link TextCodec}. The stage is not part of this code, so it hands its argument
 * on unchanged (as its bytes).
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static byte[] decode(String s) {
        // This uses the platform default charset, so the bytes of non-ASCII text can differ
        // between devices.
        return s.getBytes();
    }
}
