package app.text;

import b.HmacUtil;

/**
 * Encode and check text.
 */
public final class TextCodec {

    /**
     * Append an encrypted check value to a text.
     *
     * @param text to wrap
     *
     * @return wrapped text
     */
    public static String wrap(String text) {
        byte[] plain;

        try {
            plain = text.getBytes("UTF-8");
        } catch (Exception e) {
            plain = text.getBytes();
        }

        String encrypted = app.text2.Base64Codec.encode(HmacUtil.hmac(keyBytes(), plain));

        StringBuffer buff = new StringBuffer(text.length() + 1 + encrypted.length());

        buff.append(text);
        buff.append('|');
        buff.append(encrypted);

        return buff.toString();
    }

    /**
     * Check a wrapped line and return its text.
     *
     * @param data coded data stored in one line
     *
     * @return the text, null if not legitimately encoded
     */
    public static String unwrap(String data) {
        // Splits at the last '|': the check value holds none, the text may.
        int i = data.lastIndexOf('|');

        if (i < 0) {
            return null;
        }

        String plainText = data.substring(0, i);
        // Trimming lets a stored line with trailing spaces or a line break still match.
        String encrypted = data.substring(i + 1).trim();
        byte[] toEncrypt;

        // Must encode the same way as wrap, or valid lines fail to match.
        try {
            toEncrypt = plainText.getBytes("UTF-8");
        } catch (Exception e) {
            toEncrypt = plainText.getBytes();
        }

        // The check value is recomputed with the current key, so lines wrapped under another key
        // yield null.
        if (app.text2.Base64Codec.encode(HmacUtil.hmac(keyBytes(), toEncrypt)).equals(encrypted)) {
            return plainText;
        }

        return null;
    }

    /**
     * Get the encryption code.
     *
     * @return the code
     */
    public static String key() {
        char[] s = new char[] {
                'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'
        };
        return new String(s);
    }

    /**
     * Identity function
     *
     * @param s text
     *
     * @return the same text
     */
    public static String identity(String s) {
        return (s);
    }

    /** The key's UTF-8 bytes, the key of the check value. */
    static byte[] keyBytes() {
        String k = key();
        try {
            return k.getBytes("UTF-8");
        } catch (Exception e) {
            return k.getBytes();
        }
    }
}
