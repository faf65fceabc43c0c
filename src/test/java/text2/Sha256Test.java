package text2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Sha256Test {
    private static String hex(byte[] digest) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // OR with 0x100 always gives three hex digits, so substring(1) keeps a leading zero.
            sb.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }

    @Test
    public void digestsOfKnownInputs() {
        // Even empty input is padded to one full 64-byte block.
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855",
                hex(AutoJadeRefiner.sha256(new byte[0])));
        // 3 bytes plus the 0x80 byte plus 8 length bytes fit in one block.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                hex(AutoJadeRefiner.sha256("abc".getBytes())));
        // 56 bytes: the padding spills into a second block
        assertEquals("248d6a61d20638b8e5c026930c3e6039a33ce45964ff2167f6ecedd419db06c1",
                hex(AutoJadeRefiner.sha256("abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq".getBytes())));
    }
}
