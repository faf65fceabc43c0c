package jade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AutoJadeRefinerTest {
    @Test
    public void templatesAreFoundByTheirShortIdUntilCleared() {
        AutoJadeRefiner.refine(new Jade((short) 500, (short) 7));
        assertEquals(7, AutoJadeRefiner.toShortValue((short) 500));
        assertNull(AutoJadeRefiner.toJade((short) 501));
        AutoJadeRefiner.clearRefiner();
        try {
            AutoJadeRefiner.toJade((short) 500);
            throw new AssertionError("cleared table still answers");
        } catch (NullPointerException expected) {
        } finally {
            AutoJadeRefiner.initRefiner();
        }
    }
}
