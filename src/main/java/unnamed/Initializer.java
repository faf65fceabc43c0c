package unnamed;

/** Made by BufferHolder for its side effect: counts how many buffers were set up. */
public final class Initializer {
    public static int created;

    public Initializer() {
        // Static count across all instances; nothing here resets it.
        created++;
    }
}
