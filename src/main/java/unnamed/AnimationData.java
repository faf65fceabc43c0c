package unnamed;

/** Captions of the menu's soft keys. */
public final class AnimationData {
    /**
     * Shared mutable statics; assigning them changes the soft-key captions.
     */
    public static String mainSequence = "Chọn";
    public static String trailSequence = "Đóng";

    private AnimationData() {
    }
}
