package app.text2;

/**
 * The packed name lists of {@link RefinerSettings}: names joined by one separator character.
 * The character's code is given with the list (155 for the two lists of the settings).
 */
public final class StringTables {
    public static final StringTables primary = new StringTables();
    public static final StringTables secondary = new StringTables();

    /** The names of the packed list, in order; an empty list for null or "". */
    public String[] decode(String packed, int separator) {
        java.util.Vector names = new java.util.Vector();
        if (packed != null && packed.length() > 0) {
            int from = 0;
            // Every separator ends a name, so empty names are kept: "a", separator, separator, "b"
            // gives "a", "", "b".
            for (int at; (at = packed.indexOf((char) separator, from)) >= 0; from = at + 1) {
                names.addElement(packed.substring(from, at));
            }
            // The text after the last separator is always added, so a trailing separator yields a
            // final empty name.
            names.addElement(packed.substring(from));
        }
        String[] out = new String[names.size()];
        names.copyInto(out);
        return out;
    }
}
