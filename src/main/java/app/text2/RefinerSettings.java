/*
 * Holds refiner settings: two key strings are decoded through StringTables into name arrays, and
 * the other arguments are stored as given.
 */
package app.text2;

public final class RefinerSettings {

    public String[] namesA;
    public String[] namesB;
    public String[] namesC;
    public short flag;
    public int version;
    public short[] shortTable;

    public RefinerSettings(final short strategy,
                           final byte version,
                           final String keyA,
                           final String keyB,
                           final String[] usedNames,
                           final short[] shortTable,
                           final short flag) {
        // The byte widens to int with its sign kept, so -1 stays -1.
        this.version = version;
        // Both key strings are expanded into name lists with the same parameter
        namesA = StringTables.primary.decode(keyA,
                155);
        namesB = StringTables.secondary.decode(keyB,
                155);
        // The caller's array is kept by reference, not copied, so later changes by the caller show
        // here.
        namesC = usedNames;
        this.shortTable = shortTable;
        this.flag = flag;
    }

}
