package app.text2;

/**
 * A stage of the {@link StringDecoder} chain. The stage is not part of this code, so it hands its
 * argument on unchanged (as its bytes).
 */
final class ByteDecoder {
    private ByteDecoder() {
    }

    static byte[] decode(String s) {
        // Uses the platform's default charset, so non-ASCII text depends on the device.
        return s.getBytes();
    }
}
