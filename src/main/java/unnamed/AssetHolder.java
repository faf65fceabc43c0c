package unnamed;

/** Marks a class that holds loaded images in statics (cinitclone loads them, clears drops them). */
public interface AssetHolder {
}
