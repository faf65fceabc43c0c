package app.text;

import unnamed.Sources;

public final class Task {

    public int step;
    public String[] titles;
    public String[] descriptions;
    public String[] names;
    public short[] codes;
    public short count;

    /*
     *  TextEntry Constructor
     *
     *  Parameters:
     *      type : short v not used
     *      altType : byte v stored as the entry type
     *      titleA : String v split into titles
     *      descriptionsA : String v split into descriptions
     *      namesA : String[] v names, stored as given
     *      codesA : short[] v codes, stored as given
     *      countA : short v count, stored as given
     */
    public Task(short type, byte altType, String titleA, String descriptionsA,
                        String[] namesA, short[] codesA, short countA) {
        // Only altType sets the entry type, widened from byte; the short type parameter is
        // ignored.
        this.step = altType;
        titles = Sources.TABLE.lookup(titleA, 155);

        descriptions = Sources.NAMES.lookup(descriptionsA, 155);
        // Arrays are kept by reference, so caller changes show through here.
        names = namesA;
        codes = codesA;
        count = countA;
    }

} // TextEntry
