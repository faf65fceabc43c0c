package unnamed;

public final class NamedPair {
    public short first;
    public short second;
    public String name;
    /**
     * flag starts false and the constructor leaves it so.
     */
    public boolean flag = false;
    
    /**
     * The string comes first here, and a and b fill first and second in that order.
     */
    public NamedPair(final String name, final short a, final short b) {
      this.first = a;
      this.second = b;
      this.name = name;
    }
  }
