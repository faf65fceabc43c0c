package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigitMatcherTest {

    @Test
    public void table6To10GiveDigits5To9AndOtherCharactersStay() {
        // Index 6 ('g') to 10 ('k') give '5' to '9'; 'f' at index 5 comes back unchanged.
        char[] table = "abcdefghijk".toCharArray();
        assertEquals('5', DigitMatcher.matchDigit('g', table));
        assertEquals('9', DigitMatcher.matchDigit('k', table));
        assertEquals('f', DigitMatcher.matchDigit('f', table));
    }
}
