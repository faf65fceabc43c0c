package b;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The sprite pack /x1/all.spr of the main resources. */
public class SpriteAtlasCacheTest {
    @Test
    public void looksUpEntriesAndFallsBackToTheScaleOneName() {
        byte[] strip = SpriteAtlasCache.getBytes("/x1/op0.png");
        assertNotNull(strip);
        // A /x3/ name with no entry of its own gives back the very same array as the /x1/ name.
        assertSame(strip, SpriteAtlasCache.getBytes("/x3/op0.png"));
        assertNull(SpriteAtlasCache.getBytes("/x1/none.png"));
    }
}
