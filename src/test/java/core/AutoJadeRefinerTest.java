package core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import c.CharUtil;

/** The character mappers of the digit and dot key: one key character each. */
public class AutoJadeRefinerTest {
    @Test
    public void eachMapperTurnsOnlyItsKeyCharacter() {
        char[] key = "ABCDEFGHIJK".toCharArray();
        assertEquals('9', AutoJadeRefiner.mapChar('K', key));
        assertEquals('J', AutoJadeRefiner.mapChar('J', key));
        assertEquals('.', CharUtil.normalize('A', key[0]));
        assertEquals('B', CharUtil.normalize('B', key[0]));
        assertEquals(18, new AutoJadeRefiner(1).slots.length);
    }
}
