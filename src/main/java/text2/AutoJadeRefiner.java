/*
 * Computes a SHA-256 digest of a byte array in a single call. The input is copied into a padded
 * buffer, and each 64-byte block is expanded into a 64-word schedule and mixed through 64 rounds.
 * The eight running hash words are then written out big-endian as 32 bytes. The round constants
 * live in a static array that the static initializer fills, and sha256 reads that array in every
 * round.
 */
package text2;

import unnamed.Static;

/**
 * SHA-256 digest with its round constants kept in a static table.
 */
public final class AutoJadeRefiner {
    static {
        Static.regClass(45);
        // Fills ROUND_KEYS when the class loads, before any call to sha256 can read it.
        initRoundKeys();
    }

    private static int rotateRight(int value, int numberOfBits) {
        // Java takes int shift counts mod 32, so the left shift by 32 - numberOfBits moves the low
        // bits to the top.
        return value >>> numberOfBits | value << (32 - numberOfBits);
    }

    private static int choose(int a, int b, int c) {
        // Each result bit comes from b where a has a 1 and from c where a has a 0.
        return (a & b) ^ (~a & c);
    }

    private static int majority(int a, int b, int c) {
        // Each result bit is 1 where at least two of the three inputs have a 1.
        return (a & b) ^ (a & c) ^ (b & c);
    }

    private static int bigSigma0(int a) {
        return rotateRight(a, 2) ^ rotateRight(a, 13) ^ rotateRight(a, 22);
    }

    private static int bigSigma1(int a) {
        return rotateRight(a, 6) ^ rotateRight(a, 11) ^ rotateRight(a, 25);
    }

    private static int smallSigma0(int a) {
        return rotateRight(a, 7) ^ rotateRight(a, 18) ^ (a >>> 3);
    }

    private static int smallSigma1(int a) {
        return rotateRight(a, 17) ^ rotateRight(a, 19) ^ (a >>> 10);
    }

    public static byte[] sha256(byte[] input) {
        var initLength = input.length;
        // The bit length is held as a long, so inputs of 256 MiB or more do not overflow int.
        var bitLength = ((long) initLength) << 3;

        // pad to a multiple of 64 bytes, leaving room for the 0x80 marker and the 64-bit length
        var k = (initLength + 9 + 63) & ~63;
        // For example, 55 input bytes give (55+9+63)&~63 = 64, which is one block, and 56 bytes
        // give 128, which is two blocks. A new byte array starts zeroed, so the gap between the
        // marker and the length needs no writes.
        var msg = new byte[k];
        System.arraycopy(input, 0, msg, 0, initLength);

        msg[initLength] = (byte) 0x80;

        // The last 8 bytes hold the bit length, most significant byte first.
        var i = msg.length - 8;
        msg[i++] = (byte) ((bitLength >>> 56) & 0xff);
        msg[i++] = (byte) ((bitLength >>> 48) & 0xff);
        msg[i++] = (byte) ((bitLength >>> 40) & 0xff);
        msg[i++] = (byte) ((bitLength >>> 32) & 0xff);
        msg[i++] = (byte) ((bitLength >>> 24) & 0xff);
        msg[i++] = (byte) ((bitLength >>> 16) & 0xff);
        msg[i++] = (byte) ((bitLength >>> 8) & 0xff);
        msg[i] = (byte) (bitLength & 0xff);

        var h = new int[]{
                0x6a09e667, 0xbb67ae85,
                0x3c6ef372, 0xa54ff53a,
                0x510e527f, 0x9b05688c,
                0x1f83d9ab, 0x5be0cd19
        };


        var w = new int[64];
        // w is reused across blocks, and each block overwrites all 64 entries before reading them.
        for (int chunkStart = 0; chunkStart < msg.length; chunkStart += 64) {

            for (i = 0; i < 16; i++) {
                var s = chunkStart + (i << 2);
                // Masking with 0xff stops negative bytes from sign-extending before they are
                // packed big-endian into one word.
                w[i] = (msg[s] & 0xff) << 24 |
                        (msg[s + 1] & 0xff) << 16 |
                        (msg[s + 2] & 0xff) << 8 |
                        (msg[s + 3] & 0xff);
            }

            for (i = 16; i < 64; i++) {
                w[i] = smallSigma1(w[i - 2])
                        + w[i - 7]
                        + smallSigma0(w[i - 15])
                        + w[i - 16];
            }

            var a = h[0];
            var b = h[1];
            var c = h[2];
            var d = h[3];
            var e = h[4];
            var f = h[5];
            var g = h[6];
            var t = h[7];


            for (i = 0; i < 64; i++) {
                // All additions wrap mod 2^32 through int overflow, which is what the digest
                // needs.
                var t1 = t + bigSigma1(e) + choose(e, f, g) + ROUND_KEYS[i] + w[i];
                var t2 = bigSigma0(a) + majority(a, b, c);
                t = g;
                g = f;
                f = e;
                e = d + t1;
                d = c;
                c = b;
                b = a;
                a = t1 + t2;
            }

            // The block's result is added to the running state, so each block chains on the one
            // before it.
            h[0] += a;
            h[1] += b;
            h[2] += c;
            h[3] += d;
            h[4] += e;
            h[5] += f;
            h[6] += g;
            h[7] += t;
        }

        var result = new byte[32];
        var j = 0;
        // Writes each state word big-endian, and 8 words times 4 bytes gives 32 bytes.
        for (i = 0; i < 8; ++i) {
            result[j++] = (byte) ((h[i] >>> 24) & 0xff);
            result[j++] = (byte) ((h[i] >>> 16) & 0xff);
            result[j++] = (byte) ((h[i] >>> 8) & 0xff);
            result[j++] = (byte) (h[i] & 0xff);
        }
        return result;
    }

    public static byte[] asBytes(byte in[]) {
        return in;
    }

    public static String asString(String in) {
        return in;
    }

    /**
     * Set by initRoundKeys and set to null by clearRoundKeys, and sha256 indexes it from 0 to 63.
     */
    private static int[] ROUND_KEYS;

    public static void initRoundKeys() {
        ROUND_KEYS = new int[]{
                0x428A_2F98, 0x7137_4491, 0xB5C0_FBCF, 0xE9B5_DBA5,
                0x3956_C25B, 0x59F1_11F1, 0x923F_82A4, 0xAB1C_5ED5,
                0xD807_AA98, 0x1283_5B01, 0x2431_85BE, 0x550C_7DC3,
                0x72BE_5D74, 0x80DE_B1FE, 0x9BDC_06A7, 0xC19B_F174,
                0xE49B_69C1, 0xEFBE_4786, 0x0FC1_9DC6, 0x240C_A1CC,
                0x2DE9_2C6F, 0x4A74_84AA, 0x5CB0_A9DC, 0x76F9_88DA,
                0x983E_5152, 0xA831_C66D, 0xB003_27C8, 0xBF59_7FC7,
                0xC6E0_0BF3, 0xD5A7_9147, 0x06CA_6351, 0x1429_2967,
                0x27B7_0A85, 0x2E1B_2138, 0x4D2C_6DFC, 0x5338_0D13,
                0x650A_7354, 0x766A_0ABB, 0x81C2_C92E, 0x9272_2C85,
                0xA2BF_E8A1, 0xA81A_664B, 0xC24B_8B70, 0xC76C_51A3,
                0xD192_E819, 0xD699_0624, 0xF40E_3585, 0x106A_A070,
                0x19A4_C116, 0x1E37_6C08, 0x2748_774C, 0x34B0_BCB5,
                0x391C_0CB3, 0x4ED8_AA4A, 0x5B9C_CA4F, 0x682E_6FF3,
                0x748F_82EE, 0x78A5_636F, 0x84C8_7814, 0x8CC7_0208,
                0x90BE_FFFA, 0xA450_6CEB, 0xBEF9_A3F7, 0xC671_78F2
        };
    }

    public static void clearRoundKeys() {
        ROUND_KEYS = null;
    }
}
