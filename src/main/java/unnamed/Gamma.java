package unnamed;

/** Third part of a Selection: the choices, each with its value. */
public final class Gamma {
    /**
     * items stays null until assigned; each Choice carries one value.
     */
    public Choice[] items;

    public static final class Choice {
        public int value;

        public Choice(int value) {
            this.value = value;
        }
    }
}
