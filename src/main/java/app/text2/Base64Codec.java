package app.text2;

import unnamed.Static;

/**
 * Standard Base64 with '=' padding. encode and decode read alphabet, so after clears neither works
 * until cinitclone runs again.
 */
public class Base64Codec{

    private static char[] alphabet;

    public Base64Codec()
    {
    }

    public static String encode(byte abyte0[])
    {
        StringBuffer stringbuffer = new StringBuffer();
        int i = 0;
        for(int j = 0; j < abyte0.length;)
        {
            // Packs up to three bytes into 24 bits, with missing bytes as zero. For example, the
            // single byte 0xFF gives 0xFF0000 and encodes to "/w==".
            int l = ((abyte0[j] & 0xff) << 16) + ((j + 1 >= abyte0.length ? 0 : (abyte0[j + 1] & 0xff) << 8) + (j + 2 >= abyte0.length ? 0 : (abyte0[j + 2] & 0xff)));
            stringbuffer.append(alphabet[(l >> 18) & 0x3f]);
            stringbuffer.append(alphabet[(l >> 12) & 0x3f]);
            // A final group with one byte gets two '=', and one with two bytes gets one '='.
            if(j + 1 >= abyte0.length)
            {
                stringbuffer.append('=');
                i++;
            } else
            {
                stringbuffer.append(alphabet[(l >> 6) & 0x3f]);
            }
            if(j + 2 >= abyte0.length)
            {
                stringbuffer.append('=');
                i++;
            } else
            {
                stringbuffer.append(alphabet[l & 0x3f]);
            }
            j += 3;
        }

        return stringbuffer.toString();
    }

    public static byte[] decode(String s)
    {
        // The lookup covers only chars below 128; any other char in s throws
        // ArrayIndexOutOfBoundsException.
        int ai[] = new int[128];
        for(int i = 0; i < alphabet.length; i++)
            ai[alphabet[i]] = i;

        // For example, "/w==" gives 4*3/4 - 2 = 1 byte.
        byte abyte0[] = new byte[s.length() * 3 / 4 - (s.endsWith("==") ? 2 : s.endsWith("=") ? 1 : 0)];
        int k = 0;
        for(int i1 = 0; i1 < s.length(); i1 += 4)
        {
            // '=' and positions past the end add zero bits, and the checks below write no byte for
            // them.
            int j = (ai[s.charAt(i1)] << 18) + (ai[s.charAt(i1 + 1)] << 12) + ((i1 + 2 >= s.length() ? 0 : s.charAt(i1 + 2) != '=' ? ai[s.charAt(i1 + 2)] : 0) << 6) + (i1 + 3 >= s.length() ? 0 : s.charAt(i1 + 3) != '=' ? ai[s.charAt(i1 + 3)] : 0);
            abyte0[k++] = (byte)((j >> 16) & 0xff);
            if(i1 + 2 < s.length() && s.charAt(i1 + 2) != '=')
                abyte0[k++] = (byte)((j >> 8) & 0xff);
            if(i1 + 3 < s.length() && s.charAt(i1 + 3) != '=')
                abyte0[k++] = (byte)(j & 0xff);
        }

        return abyte0;
    }

    // Maps characters of the shuffled alphabet back to the standard Base64 alphabet; other characters pass through.
    public static String fromUrlSafe(String s)
    {
        if(s == null)
            return null;
        char ac[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        char ac1[] = "ZYXABCDEFGHIJKLMNOPQRSTUVWzyxabcdefghijklmnopqrstuvw0123456789-_".toCharArray();
        StringBuffer stringbuffer = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            int j = -1;
            if(c < '\200')
            {
                for(int k = 0; k < ac1.length; k++)
                {
                    if(ac1[k] != c)
                        continue;
                    j = k;
                    break;
                }

            }
            stringbuffer.append(j >= 0 ? ac[j] : c);
        }

        return stringbuffer.toString();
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
