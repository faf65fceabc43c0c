package app.text2;

/** Turns the key string into the key bytes (UTF-8). */
final class KeyDecoder {
    private KeyDecoder() {
    }

    static byte[] decode(String key) {
        try {
            return key.getBytes("UTF-8");
        } catch (Exception e) {
            // Falls back to the platform encoding, so the bytes may differ between devices.
            return key.getBytes();
        }
    }
}
