package app.text2;

/** The signature of {@link TextCodec}: Base64 of the HMAC-SHA-256 of the data under the key. */
final class Signer {
    private Signer() {
    }

    static String sign(byte[] key, byte[] data) {
        return Base64Codec.encode(HmacSupport.hmac(key, data));
    }
}
