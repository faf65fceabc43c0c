package text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 16: the dot mapper (b.CharMapper) as the key chain uses it; short keys take the default key. */
public class KeyerTest {
    @Test
    public void theKeysFirstCharacterBecomesADot() {
        assertEquals("1.5", Keyer.transformWithKey("1a5", null));
        assertEquals("1a5", Keyer.transformWithKey("1a5", "zqwertyuiop"));
    }
}
