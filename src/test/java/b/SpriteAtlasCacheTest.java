package b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The sprite pack /x1/all.spr (a test resource with the entry /x1/btn.png = 1 2 3). */
public class SpriteAtlasCacheTest {
    @Test
    public void looksUpEntriesAndFallsBackToTheScaleOneName() {
        assertArrayEquals(new byte[] {1, 2, 3}, SpriteAtlasCache.getBytes("/x1/btn.png"));
        assertArrayEquals(new byte[] {1, 2, 3}, SpriteAtlasCache.getBytes("/x3/btn.png"));
        assertNull(SpriteAtlasCache.getBytes("/x1/none.png"));
    }
}
