package game;

/** Captions of the menu's two soft-key commands; the language texts fill them. */
public final class Assets {
    /**
     * Empty until the language texts fill them.
     */
    public static String layerCaption = "";
    public static String sideLayerCaption = "";

    private Assets() {
    }
}
