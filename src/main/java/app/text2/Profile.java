/*
 * Mutable profile record whose single constructor fills every field from its arguments and stamps
 * the creation time.
 */
package app.text2;

public final class Profile {
    /**
     * The constructor always overwrites these defaults, so a null argument leaves its field null.
     */
    public String name = "";
    public byte flags;
    public short widthCode;
    public short heightCode;
    public int index = -1;
    public String label = "";
    public ProfileDetails details = new ProfileDetails();
    public int rank = -1;
    public int slot = -1;
    public long createdAt;

    public Profile(String name,
            byte flags,
            short widthCode,
            short heightCode,
            int index,
            String label,
            ProfileDetails details,
            int rank,
            int slot) {
        this.name = name;
        this.flags = flags;
        this.widthCode = widthCode;
        this.heightCode = heightCode;
        this.index = index;
        this.label = label;
        this.details = details;
        this.rank = rank;
        this.slot = slot;
        // Wall-clock milliseconds since the Unix epoch, taken once at construction.
        this.createdAt = System.currentTimeMillis();
    }
}
