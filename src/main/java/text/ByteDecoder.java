package text;

import app.text2.Base64Codec;

/** The byte stage of TextCodec: Base64. */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static byte[] decode(String s) {
        return Base64Codec.decode(s);
    }
}
