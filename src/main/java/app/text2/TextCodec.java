package app.text2;

public final class TextCodec {
    
    public static String key() {
        char key[] = {'K','E','Y','_','P','L','A','C','E','H','O','L','D','E','R'};
        return new String(key);
    }
    
    /**
     * Returns text, a '|' and the signature of its UTF-8 bytes, the form decode checks.
     */
    public static String encode(String text) {
        byte v[] = null;
        try {
            v = text.getBytes("UTF-8");
        } catch (Exception e) {
            v = text.getBytes();
        }
        String v2 = Signer.sign(KeyDecoder.decode(KeySource.get()), v);
        StringBuffer sb = new StringBuffer(text.length() + 1 + v2.length());
        sb.append(text);
        sb.append('|');
        sb.append(v2);
        return sb.toString();
    }

    public static String decode(String webEncoded) {
        // Splits at the last '|'. Returns null when there is none or the signature differs.
        // Whitespace around the signature is trimmed.
        int split = webEncoded.lastIndexOf('|');
        if (split < 0) {
            return null;
        }
        String p = webEncoded.substring(0, split);
        String h = webEncoded.substring(split+1).trim();
        byte v[] = null;
        try {
            v = p.getBytes("UTF-8");
        } catch (Exception e) {
            v = p.getBytes();
        }
        
        if (Signer.sign(KeyDecoder.decode(KeySource.get()), v).equals(h)) {
            return p;
        }
        return null;
    }
    
    public static String identity(String text) {
        return text;
    }
}
