package unnamed;

/** Captions of the UI. */
public final class Texts {
    /** The text box command that hands the text over. */
    public static String confirmLabel = "OK";
    /**
     * Not final, so a label replaced at run time is used by every later text box.
     */
    public static String cancelLabel = "Hủy";
    /** The login menu's entries after the saved logins. */
    public static String firstActionLabel = "Tài khoản mới";
    public static String secondActionLabel = "Đóng";

    private Texts() {
    }
}
