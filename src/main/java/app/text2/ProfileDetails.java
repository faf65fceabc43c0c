package app.text2;

/** What a {@link Profile} carries beside its header: free text and a number of its own. */
public final class ProfileDetails {
    public String text = "";
    public int value;
}
