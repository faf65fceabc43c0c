/*
 * Holds a rectangle as four short edge values, which the constructor sets and any caller can
 * change later through the public fields.
 */
package app.text2;

public final class Bounds {
    
    public short left;
    
    public short top;
    
    public short right;
    
    public short bottom;
    
    /**
     * Takes the edges in left, top, right, bottom order and stores them without checking their
     * order against each other.
     */
    public Bounds(short left, 
            short top, 
            short right, 
            short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
