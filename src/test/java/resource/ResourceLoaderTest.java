package resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Class-path resources through the ENC1 check (no key in the tree). */
public class ResourceLoaderTest {
    @Test
    public void readsAnApplicationResource() throws Exception {
        byte[] png = ResourceLoader.loadBytes("/hd/btnlBig0.png");
        assertNotNull(png);
        // A PNG always begins with 0x89 'P' 'N' 'G'.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
        // A missing resource gives null, not an exception.
        assertNull(ResourceLoader.loadBytes("/hd/missing.png"));
    }

    @Test
    public void taggedDataWhoseMacFailsComesBackRaw() {
        // A 4-byte tag, a 32-byte MAC field and 10 data bytes; the MAC does not match.
        byte[] data = new byte[4 + 32 + 10];
        data[0] = 'E';
        data[1] = 'N';
        data[2] = 'C';
        data[3] = '1';
        // assertSame: the input array itself comes back, not a copy.
        assertSame(data, ResourceLoader.refine("/a.bin", data));
    }
}
