/*
 * A mutable holder of three public ints, where the two-argument constructor leaves third at zero.
 */
package text2;

public final class IntTriple {
    public int first, second, third;
    public IntTriple(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public IntTriple(int first, int second, int third, int ignored) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
