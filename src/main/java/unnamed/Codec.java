package unnamed;

public final class Codec {
    // Appends '|' and the signature of the value.
    public static String wrap(String value) {
        byte[] bytes;
        // Both methods fall back the same way, so wrap and unwrap sign identical bytes.
        try {
            bytes = value.getBytes("UTF-8");
        }
        catch (Exception exception) {
            bytes = value.getBytes();
        }
        String signature = Hex.encode(Hmac.hmac(getKey().getBytes(), bytes));
        StringBuffer buffer = new StringBuffer(value.length() + 1 + signature.length());
        buffer.append(value);
        buffer.append('|');
        buffer.append(signature);
        return buffer.toString();
    }

    // Returns the value before '|' when the signature after it matches, else null.
    public static String unwrap(String wrapped) {
        // 124 is '|'. The signature holds none, so the split is at the last one.
        int separator = wrapped.lastIndexOf(124);
        if (separator < 0) {
            return null;
        }
        String value = wrapped.substring(0, separator);
        // Trimming tolerates trailing whitespace such as a line break after the signature.
        String signature = wrapped.substring(separator + 1).trim();
        byte[] bytes = null;
        try {
            bytes = value.getBytes("UTF-8");
        }
        catch (Exception exception) {
            bytes = value.getBytes();
        }
        if (Hex.encode(Hmac.hmac(getKey().getBytes(), bytes)).equals(signature)) {
            return value;
        }
        return null;
    }

    public static String getKey() {
        char[] key = new char[]{'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
        return new String(key);
    }

    public static String identity(String value) {
        return value;
    }
}
