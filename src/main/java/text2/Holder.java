/*
 * Bundles lookup state; size returns the value of the cursor's entry at index.
 */
package text2;

public final class Holder {
    public Context context;
    public int index;
    public boolean flag;
    public Cursor cursor;
    public Lookup lookup;

    public final int size() {
        return this.cursor.entries[this.index].value;
    }
}
