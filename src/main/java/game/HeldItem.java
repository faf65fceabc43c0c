package game;

/** The item in hand (soft key 12 uses it): how many, and its bag slot. */
public final class HeldItem {
    /**
     * A quantity of 0 means nothing is held, and soft key 12 then makes the list report 2.
     */
    public static int quantity;
    public static int slot;

    private HeldItem() {
    }
}
