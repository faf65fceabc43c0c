/*
 * Pairs text with a byte kind, both set in the constructor and writable afterwards.
 */
package unnamed;

public final class Label {
    public String text;
    public byte kind;

    public Label(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
