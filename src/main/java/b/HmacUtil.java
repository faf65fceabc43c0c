/*
 * Computes an HMAC of a message with the 64-byte-block construction, using AutoJadeRefiner.sha256
 * twice: first over the inner pad plus the message, then over the outer pad plus that inner
 * digest. It also offers a plain array copy and a string pass-through.
 */
package b;

import text2.AutoJadeRefiner;

public final class HmacUtil {

    private static final int blockSize = 64;

    public static byte[] hmac(byte[] key, byte[] message) {
        byte[] keyBlock = key;
        // Keys longer than one 64-byte block are hashed first, but a key of exactly 64 bytes is
        // used as it is.
        if (keyBlock.length > blockSize) {
            keyBlock = AutoJadeRefiner.sha256(keyBlock);
        }
        byte[] innerPad = new byte[blockSize];
        byte[] outerPad = new byte[blockSize];
        for (int i = 0; i < keyBlock.length; i++) {
            innerPad[i] = (byte) (keyBlock[i] ^ 0x36);
            outerPad[i] = (byte) (keyBlock[i] ^ 0x5C);
        }
        // Shorter keys behave as if zero-padded to 64 bytes, because 0 XOR 0x36 is 0x36 and 0 XOR
        // 0x5C is 0x5C.
        for (int i = keyBlock.length; i < blockSize; i++) {
            innerPad[i] = 0x36;
            outerPad[i] = 0x5C;
        }
        byte[] innerInput = new byte[blockSize + message.length];
        System.arraycopy(innerPad, 0, innerInput, 0, blockSize);
        System.arraycopy(message, 0, innerInput, blockSize, message.length);
        byte[] innerDigest = AutoJadeRefiner.sha256(innerInput);
        byte[] outerInput = new byte[blockSize + innerDigest.length];
        System.arraycopy(outerPad, 0, outerInput, 0, blockSize);
        System.arraycopy(innerDigest, 0, outerInput, blockSize, innerDigest.length);
        return AutoJadeRefiner.sha256(outerInput);
    }

    public static byte[] copyBytes(byte[] source) {
        byte[] result = new byte[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = (byte) (source[i] ^ 0x00);
        }
        return result;
    }

    public static String identity(String value) {
        return value;
    }
}
