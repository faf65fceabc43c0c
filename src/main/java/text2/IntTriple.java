package text2;

public final class IntTriple {
    public int first, second, third;
    /**
     * third stays zero.
     */
    public IntTriple(int x1, int x2) {
        this.first = x1;
        this.second = x2;
    }

    /**
     * The fourth argument is not stored.
     */
    public IntTriple(int x1, int x2, int x3, int ignored) {
        this.first = x1;
        this.second = x2;
        this.third = x3;
    }
}
