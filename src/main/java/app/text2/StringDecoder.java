package app.text2;

import unnamed.Static;

/**
 * Turns prefixed, encoded setting text back into plain text using a repeating eight-byte XOR key.
 */
public final class StringDecoder {

  private StringDecoder() {
  }

  private static final int XOR_MASK = 160;
  private static int[] keyCodes;
  private static byte[] keyBytes;

  static {
    Static.regClass(41);
    cinitclone();
  }

  static byte[] getKeyBytes() {
    // The key is built once and cached. After clears() the codes are null, so a later build throws
    // and refine returns null.
    if (keyBytes == null) {
      keyBytes = new byte[8];

      for (int i = 0; i < 8; i++) {
        // Each stored code is XORed with 160, so a code of 161 gives key byte 1.
        keyBytes[i] = (byte) (keyCodes[i] ^ XOR_MASK);
      }
    }
    return keyBytes;
  }

  private static String getPrefix() {
    // The prefix characters are held as codes. refine accepts only text that starts with them.
    int[] codes = new int[]{50, 49, 55, 118, 50, 124};

    StringBuffer buffer = new StringBuffer(6);

    for (int idx = 0; idx < codes.length; buffer.append((char) codes[idx++])) {
      ;
    }

    return buffer.toString();
  }

  // Strips the prefix and line breaks, decodes the rest and XORs it with the key.
  public static String refine(String ext) {
    if (ext == null) {
      return null;
    } else {
      String prefix = getPrefix();
      if (ext.length() >= prefix.length() && ext.startsWith(prefix)) {
        StringBuffer body = new StringBuffer();

        int i;
        for (i = prefix.length(); i < ext.length(); ++i) {
          char ch = ext.charAt(i);
          // Carriage returns and line feeds anywhere in the body are dropped, so wrapped text
          // decodes as one piece.
          if (ch != 13 && ch != 10) {
            body.append(ch);
          }
        }

        // A body of only whitespace after the prefix counts as empty and gives null.
        ext = body.toString().trim();
        if (ext.length() == 0) {
          return null;
        } else {
          try {
            byte[] data = ByteDecoder.decode(ext);

            if (data == null) {
              return null;
            } else {
              byte[] keyBytes = getKeyBytes();

              for (int j = 0; j < data.length; ++j) {
                // The key repeats every eight bytes, so data index 9 uses key byte 1.
                data[j] ^= keyBytes[j % keyBytes.length];
              }

              return new String(data, "UTF-8");
            }
          } catch (Exception ex) {
            // Decode, key or UTF-8 failures all yield null rather than an exception.
            return null;
          }
        }
      } else {
        return null;
      }
    }
  }

  public static void cinitclone() {
    // Eight codes, one per key byte; getKeyBytes reads exactly eight.
    keyCodes = new int[]{0,
            0, 0, 0, 0, 0, 0, 0};
  }

  public static void clears() {
    // Both fields are cleared. cinitclone restores only the codes, and keyBytes is then rebuilt on
    // next use.
    keyCodes = null;
    keyBytes = null;
  }
}
