package b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Job 12: item templates by short id. */
public class ShortBoxesTest {
    @Test
    public void storesByIdAndReadsThePartValueBack() {
        ShortBox box = new ShortBox();
        box.value = 600;
        box.decoded = 42;
        ShortBoxes.encode(box);
        assertSame(box, ShortBoxes.encode((short) 600));
        assertEquals(42, ShortBoxes.roundTrip((short) 600));
    }
}
