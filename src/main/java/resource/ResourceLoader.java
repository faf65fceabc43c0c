package resource;

import unnamed.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Reads class-path resources and decrypts those that start with the ENC1 tag. */
public final class ResourceLoader {

    static {
        Static.regClass (44);
        // Sets the tag that refine reads, so it must run before refine and again after clears().
        cinitclone();
    }
    /**
     * SHA-256 yields 32 bytes, exactly the block size that deriveKey copies from each result.
     */
    private static byte[] transform(byte[] input) {
        return text2.AutoJadeRefiner.sha256(input);
    }

    /**
     * refine compares only the first 32 bytes of this result with the stored MAC.
     */
    private static byte[] combine(byte[] key, byte[] data) {
        return b.HmacUtil.hmac(key, data);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /** Builds a keystream from 32-byte hash blocks of key, file name and a block counter. */
    private static byte[] deriveKey(String fileName, int totalLength) {
        // Name bytes use the platform default charset, so a non-ASCII name must encode the same
        // way when the resource is built.
        byte[] initial = concat (KeyProvider.key(),
                fileName.getBytes());
        // Rounds up to whole 32-byte blocks: 40 bytes gives 2 blocks, 64 bytes, trimmed back to
        // 40.
        int blockCount = (totalLength + 31) / 32;
        byte[] key = new byte[blockCount * 32];
        for (int i = 0; i < blockCount; ++i) {
            // The block index is written big-endian as 4 bytes, so every block hashes a different
            // input.
            byte counter[] = new byte[] {
                (byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i };
            System.arraycopy(transform(concat(initial, counter)), 0, key, i * 32, 32);
        }
        // Only a length that is not a multiple of 32 needs the trimming copy; 64 bytes returns key
        // as is.
        if (key.length != totalLength) {
            byte out[] = new byte[totalLength];
            System.arraycopy(key, 0, out, 0, totalLength);
            return out;
        }
        return key;
    }

    private static byte[] tag;

    public static void cinitclone() {
        tag = new byte[] {'E', 'N', 'C', '1'};
    }

    public static void clears() {
        // After this, refine throws NullPointerException on any non-null data until cinitclone
        // runs again, and readResource turns that into null.
        tag = null;
    }

    /** Layout: tag, 32-byte MAC, ciphertext. Returns the input unchanged if it is not tagged or the MAC does not match. */
    public static byte[] refine(String fileName, byte[] data) {
        if (data == null) return data;
        // Anything shorter than tag plus MAC is returned unchanged; exactly 36 bytes decrypts to
        // an empty array.
        if (data.length < tag.length + 32) return data;
        for (int i = 0; i < tag.length; ++i) {
            if (data[i] != tag[i]) return data;
        }

        // The MAC is read before decrypting but checked only afterwards, because it covers the
        // plaintext.
        byte mac[] = new byte[32];
        System.arraycopy(data, tag.length, mac, 0, 32);
        int ciphertextOffset = tag.length + 32;
        int ciphertextLength = data.length - ciphertextOffset;
        // The keystream depends on the file name, so the same bytes under another name decrypt
        // differently.
        byte[] keystream = deriveKey(fileName, ciphertextLength);
        byte[] plaintext = new byte[ciphertextLength];
        // XOR with the same keystream both encrypts and decrypts.
        for (int i = 0; i < ciphertextLength; ++i) {
            plaintext[i] = (byte) (data[ciphertextOffset + i] ^ keystream[i]);
        }
        // The MAC covers the name and the plaintext, so a renamed resource fails the check and
        // comes back raw.
        byte[] expected = combine(KeyProvider.key(),
            concat (fileName.getBytes(), plaintext));
        boolean equal = true;
        for (int i = 0; i < 32; ++i) {
            if (expected[i] != mac[i]) { equal = false; break; }
        }
        // A failed check returns the whole tagged input, not null, so callers cannot tell it from
        // an untagged resource.
        if (!equal) return data;
        return plaintext;
    }

    public static byte[] readResource(String name) {
        InputStream in = null;
        try {
            in = ResourceLoader.class.getResourceAsStream(name);
            // getResourceAsStream gives null for a missing name, and a name without a leading
            // slash resolves inside this class's package.
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // The stream is closed before refine, so it is shut even when decryption throws.
            in.close();
            // The exact name passed here feeds key derivation and the MAC.
            return refine(name, out.toByteArray());
        } catch (Exception e) {
            try {
                if (in != null) in.close();
            } catch (Exception ignore) {
            }
            // Any failure, whether in reading or in decryption, gives null, the same as a missing
            // resource.
            return null;
        }
    }

    public static InputStream openStream(String name) {
        // The whole resource is held in memory, and the stream reads from that array.
        byte[] bytes = readResource(name);
        if (bytes == null) return null;
        return new ByteArrayInputStream(bytes);
    }

    /**
     * A null value throws NullPointerException at value.length.
     */
    public static byte[] copyOf(byte[] value) {
        // An empty array is returned as is, not copied.
        if (value.length == 0) return value;
        byte[] copy = new byte[value.length];
        System.arraycopy(value, 0, copy, 0, value.length);
        return copy;
    }

    public static String identity(String value) {
        return value;
    }

    /** The name b/SpriteAtlasCache and the image loader call: the resource's bytes, or null. */
    public static byte[] loadBytes(String name) {
        return readResource(name);
    }

    /** The same, by the name unnamed/SpriteLoader calls. */
    public static byte[] loadResource(String name) {
        return readResource(name);
    }
}
