package b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** HMAC-SHA256 against RFC 4231 test cases 1, 2 and 6 (key longer than a block). */
public class HmacUtilTest {
    private static String hex(byte[] b) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // OR with 0x100 always gives three hex digits, so substring(1) keeps a leading zero:
            // 0x0b gives "10b", then "0b".
            s.append(Integer.toHexString((b[i] & 0xFF) | 0x100).substring(1));
        }
        return s.toString();
    }

    /**
     * A key of n equal bytes, the form the test vectors use.
     */
    private static byte[] fill(int n, int value) {
        byte[] b = new byte[n];
        java.util.Arrays.fill(b, (byte) value);
        return b;
    }

    @Test
    public void rfc4231Case1() throws Exception {
        assertEquals("b0344c61d8db38535ca8afceaf0bf12b881dc200c9833da726e9376c2e32cff7",
                hex(HmacUtil.hmac(fill(20, 0x0b), "Hi There".getBytes("US-ASCII"))));
    }

    @Test
    public void rfc4231Case2ShortKey() throws Exception {
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                hex(HmacUtil.hmac("Jefe".getBytes("US-ASCII"), "what do ya want for nothing?".getBytes("US-ASCII"))));
    }

    @Test
    public void rfc4231Case6KeyLongerThanBlockIsHashedFirst() throws Exception {
        // 131 bytes is more than SHA-256's 64-byte block, so HMAC hashes the key first.
        assertEquals("60e431591ee0b67f0d8a26aacbf5b77f8e0bc6213728c5140546040f0ee37f54",
                hex(HmacUtil.hmac(fill(131, 0xaa),
                        "Test Using Larger Than Block-Size Key - Hash Key First".getBytes("US-ASCII"))));
    }
}
