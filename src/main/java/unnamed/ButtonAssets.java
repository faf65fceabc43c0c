/*
 * Holds button images in static fields shared across the program: cinitclone loads the two large
 * ones from image resources, and clears resets every field to zero or null.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import resource.ImageLoader;

public final class ButtonAssets
		implements AssetHolder {

	private static int tileWidth;
	private static int tileHeight;
	private static int frameCount;
	/** The two large button images: normal and pressed. */
	public static Image buttonBig0;
	public static Image buttonBig1;
	private static int spriteIndex;

	// Loads the two large button images.
	public static void cinitclone() {
		ButtonAssets.buttonBig0 = ImageLoader.loadImage("/hd/btnlBig0.png");
		ButtonAssets.buttonBig1 = ImageLoader.loadImage("/hd/btnlBig1.png");
	}

	/**
	 * After this, buttonBig0 and buttonBig1 read null until cinitclone runs again.
	 */
	public static void clears() {
		ButtonAssets.tileWidth = 0;
		ButtonAssets.tileHeight = 0;
		ButtonAssets.spriteIndex = 0;
		ButtonAssets.frameCount = 0;
		ButtonAssets.buttonBig0 = null;
		ButtonAssets.buttonBig1 = null;
	}
}
