/*
 * Converts bytes to and from standard Base64 text using a shared static alphabet that the static
 * initializer fills through cinitclone; clears sets it to null, so encode and decode fail until
 * cinitclone runs again. encode packs each three-byte group into 24 bits and writes four
 * characters, using '=' for missing bytes. decode builds a reverse lookup table on each call and
 * undoes this packing. urlSafeToStandard rewrites characters from a separate, shuffled alphabet
 * into the standard one.
 */
package app.text;

import unnamed.Static;

public class Base64Codec {

  private static char[] ALPHABET;

  static {
    Static.regClass(6);
    cinitclone();
  }

// Encode/Decode

  public static String encode(byte[] data) {
    StringBuffer sb = new StringBuffer();
    int padding = 0;
    for (int i = 0; i < data.length; i += 3) {
      // Missing trailing bytes count as zero, so a lone 0x4D gives b = 0x4D0000, whose top two
      // sextets 19 and 16 produce "TQ" before the two '=' signs.
      int b = (data[i] & 0xff) << 16 |
              (i + 1 < data.length ? (data[i + 1] & 0xff) << 8 : 0) |
              (i + 2 < data.length ? (data[i + 2] & 0xff) : 0);
      sb.append(ALPHABET[(b >> 18) & 0x3f])
        .append(ALPHABET[(b >> 12) & 0x3f]);
      if (i + 1 < data.length) {
        sb.append(ALPHABET[(b >> 6) & 0x3f]);
      } else {
        sb.append('=');
        padding++;
      }
      if (i + 2 < data.length) {
        sb.append(ALPHABET[b & 0x3f]);
      } else {
        sb.append('=');
        padding++;
      }
    }
    return sb.toString();
  }

  public static byte[] decode(String text) {
    int[] decode = new int[128];
    for (int i = 0; i < ALPHABET.length; i++) {
      // Only characters below 128 can be looked up, and any character absent from ALPHABET keeps
      // the default 0, the same value as 'A'.
      decode[ALPHABET[i]] = i;
    }

    // The size is three bytes per four characters, minus one per trailing '=', so "TQ==" gives
    // 3*4/4 - 2 = 1 byte.
    byte[] bytes = new byte[3 * text.length() / 4 - (text.endsWith("==") ? 2 : (text.endsWith("=") ? 1 : 0))];
    int pos = 0;
    for (int i = 0; i < text.length(); i += 4) {
      int v = decode[text.charAt(i)] << 18 |
              decode[text.charAt(i + 1)] << 12 |
              (i + 2 < text.length() && text.charAt(i + 2) != '=' ? decode[text.charAt(i + 2)] << 6 : 0) |
              (i + 3 < text.length() && text.charAt(i + 3) != '=' ? decode[text.charAt(i + 3)] : 0);
      bytes[pos++] = (byte) ((v >> 16) & 0xff);
      if (i + 2 < text.length() && text.charAt(i + 2) != '=')
        bytes[pos++] = (byte) ((v >> 8) & 0xff);
      if (i + 3 < text.length() && text.charAt(i + 3) != '=')
        bytes[pos++] = (byte) (v & 0xff);
    }
    return bytes;
  }

  // Maps characters of the shuffled alphabet back to the standard Base64 alphabet; other characters pass through.
  public static String urlSafeToStandard(String data) {
    if (data == null) {
      return null;
    }

    char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    char[] ALPHABET_URL = "ZYXABCDEFGHIJKLMNOPQRSTUVWzyxabcdefghijklmnopqrstuvw0123456789-_".toCharArray();

    StringBuffer sb = new StringBuffer(data.length());
    for (int i = 0; i < data.length(); i++) {
      char b = data.charAt(i);
      int pos = -1;
      if (b < 128) {
        for (int p = 0; p < ALPHABET_URL.length; p++) {
          if (ALPHABET_URL[p] == b) {
            pos = p;
            break;
          }
        }
      }
      // Positions line up between the two tables, so '-' at index 62 becomes '+' and 'Z' at index
      // 0 becomes 'A'.
      sb.append(pos >= 0 ? ALPHABET[pos] : b);
    }

    return sb.toString();
  }

  public static void cinitclone() {
    ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
  }

  public static void clears() {
    ALPHABET = null;
  }
}
