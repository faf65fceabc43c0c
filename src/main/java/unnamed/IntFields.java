/*
 * Holds thirteen public int fields, each zero until a caller assigns it, with no methods or
 * checks.
 */
package unnamed;

public final class IntFields {
    public int lengthA;
    public int lengthB;
    public int dy;
    public int fj;
    public int fk;
    public int fl;
    public int fm;
    public int fn;
    public int fo;
    public int fp;
    public int fq;
    public int fr;
    public int fs;
}
