/*
 * Signs text and later verifies it: encode signs the text's UTF-8 bytes with the key KeyDecoder
 * derives from KeySource and appends '|' plus the signature, and decode recomputes and compares.
 */
package app.text2;

public final class TextCodec {
    
    public static String key() {
        char key[] = {'K','E','Y','_','P','L','A','C','E','H','O','L','D','E','R'};
        return new String(key);
    }
    
    public static String encode(String text) {
        byte bytes[] = null;
        try {
            // The catch falls back to the platform charset; encode and decode use the same steps,
            // so the bytes they sign match.
            bytes = text.getBytes("UTF-8");
        } catch (Exception e) {
            bytes = text.getBytes();
        }
        String signature = Signer.sign(KeyDecoder.decode(KeySource.get()), bytes);
        // The capacity is exact: the text, one separator and the signature.
        StringBuffer sb = new StringBuffer(text.length() + 1 + signature.length());
        sb.append(text);
        sb.append('|');
        sb.append(signature);
        return sb.toString();
    }

    public static String decode(String signed) {
        // Splits at the last '|'. Returns null when there is none or the signature differs.
        // Whitespace around the signature is trimmed.
        int split = signed.lastIndexOf('|');
        if (split < 0) {
            return null;
        }
        // If the signature has no '|', text containing '|' still round-trips: "a|b|sig" yields
        // "a|b".
        String text = signed.substring(0, split);
        String signature = signed.substring(split+1).trim();
        byte bytes[] = null;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (Exception e) {
            bytes = text.getBytes();
        }
        
        if (Signer.sign(KeyDecoder.decode(KeySource.get()), bytes).equals(signature)) {
            return text;
        }
        return null;
    }
    
    public static String identity(String text) {
        return text;
    }
}
