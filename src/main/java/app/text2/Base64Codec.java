/*
 * Converts byte arrays to and from standard padded Base64 text, and translates text in a permuted
 * URL-safe alphabet back to standard Base64. encode and decode both read the shared static
 * alphabet, which cinitclone sets from the static initializer and clears sets to null. After
 * clears, encode and decode fail until cinitclone runs again.
 */
package app.text2;

import unnamed.Static;

public class Base64Codec{

    private static char[] alphabet;

    public Base64Codec()
    {
    }

    public static String encode(byte data[])
    {
        StringBuffer sb = new StringBuffer();
        int padding = 0;
        for(int j = 0; j < data.length;)
        {
            // Packs up to three bytes into a 24-bit value, with missing bytes read as zero. For
            // example, "Ma" (0x4D, 0x61) gives 0x4D6100, which splits into 6-bit indexes 19, 22
            // and 4.
            int bits = ((data[j] & 0xff) << 16) + ((j + 1 >= data.length ? 0 : (data[j + 1] & 0xff) << 8) + (j + 2 >= data.length ? 0 : (data[j + 2] & 0xff)));
            sb.append(alphabet[(bits >> 18) & 0x3f]);
            sb.append(alphabet[(bits >> 12) & 0x3f]);
            // A group of one or two bytes ends in two or one '=' signs, so every group emits four
            // characters. "Ma" therefore becomes "TWE=".
            if(j + 1 >= data.length)
            {
                sb.append('=');
                padding++;
            } else
            {
                sb.append(alphabet[(bits >> 6) & 0x3f]);
            }
            if(j + 2 >= data.length)
            {
                sb.append('=');
                padding++;
            } else
            {
                sb.append(alphabet[bits & 0x3f]);
            }
            j += 3;
        }

        return sb.toString();
    }

    public static byte[] decode(String s)
    {
        // Each character is used directly as an index into this table, so every input character
        // must be below 128.
        int lookup[] = new int[128];
        for(int i = 0; i < alphabet.length; i++)
            lookup[alphabet[i]] = i;

        // Output size is three bytes per four characters minus one per trailing '='. For "TWE=",
        // that is 4*3/4 - 1 = 2 bytes.
        byte bytes[] = new byte[s.length() * 3 / 4 - (s.endsWith("==") ? 2 : s.endsWith("=") ? 1 : 0)];
        int k = 0;
        for(int i = 0; i < s.length(); i += 4)
        {
            // A '=' or a missing position counts as zero bits, and the checks below skip the bytes
            // it stands for.
            int bits = (lookup[s.charAt(i)] << 18) + (lookup[s.charAt(i + 1)] << 12) + ((i + 2 >= s.length() ? 0 : s.charAt(i + 2) != '=' ? lookup[s.charAt(i + 2)] : 0) << 6) + (i + 3 >= s.length() ? 0 : s.charAt(i + 3) != '=' ? lookup[s.charAt(i + 3)] : 0);
            bytes[k++] = (byte)((bits >> 16) & 0xff);
            if(i + 2 < s.length() && s.charAt(i + 2) != '=')
                bytes[k++] = (byte)((bits >> 8) & 0xff);
            if(i + 3 < s.length() && s.charAt(i + 3) != '=')
                bytes[k++] = (byte)(bits & 0xff);
        }

        return bytes;
    }

    // Maps characters of the shuffled alphabet back to the standard Base64 alphabet; other characters pass through.
    public static String fromUrlSafe(String s)
    {
        if(s == null)
            return null;
        char standard[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        char shuffled[] = "ZYXABCDEFGHIJKLMNOPQRSTUVWzyxabcdefghijklmnopqrstuvw0123456789-_".toCharArray();
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            int index = -1;
            // Characters at or above 128 skip the search and pass through unchanged. Otherwise a
            // shuffled index maps to the same standard index, so '-' (62) becomes '+' and 'Z' (0)
            // becomes 'A'.
            if(c < '\200')
            {
                for(int k = 0; k < shuffled.length; k++)
                {
                    if(shuffled[k] != c)
                        continue;
                    index = k;
                    break;
                }

            }
            sb.append(index >= 0 ? standard[index] : c);
        }

        return sb.toString();
    }

    static 
    {
        Static.regClass(6);
        cinitclone();
    }

	public static void cinitclone() {
		alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
	}

	public static void clears() {
		alphabet = null;
	}
}
