/*
 * Tests for NumberParser, which reads decimal digits from a half-open index range [begin, end) of
 * a string and checks single characters at given indices. Bad input ends in NumberFormatException.
 */
package app.numeric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberParserTest {

    @Test
    public void readsTheFieldsOfATimestamp() {
        // The fields sit at fixed offsets: year in [0,4), month in [5,7), day in [8,10), hour in
        // [11,13), minute in [14,16) and second in [17,19). The separators are at 4, 10 and 19.
        String s = "2024-03-15T10:20:30Z";
        assertEquals(2024, NumberParser.parseInt(0, 4, s));
        assertTrue(NumberParser.isCharAt(s, 4, '-'));
        assertEquals(3, NumberParser.parseInt(5, 7, s));
        assertEquals(15, NumberParser.parseInt(8, 10, s));
        assertTrue(NumberParser.isCharAt(s, 10, 'T'));
        assertEquals(10, NumberParser.parseInt(11, 13, s));
        assertEquals(20, NumberParser.parseInt(14, 16, s));
        assertEquals(30, NumberParser.parseInt(17, 19, s));
        assertTrue(NumberParser.isCharAt(s, 19, 'Z'));
        // Index 20 equals the string's length, so isCharAt returns false there rather than
        // throwing.
        assertFalse(NumberParser.isCharAt(s, 20, 'Z'));
        // An empty range, where begin equals end, parses to 0.
        assertEquals(0, NumberParser.parseInt(3, 3, s));
        assertEquals("UTC", NumberParser.UTC_ZONE.getID());
    }

    @Test
    public void badDigitsAndBoundsThrow() {
        NumberFormatException e = assertThrows(NumberFormatException.class,
                () -> NumberParser.parseInt(0, 4, "20a4-01"));
        assertEquals("Invalid number: 20a4", e.getMessage());
        e = assertThrows(NumberFormatException.class, () -> NumberParser.parseInt(0, 3, "-12"));
        // A leading minus sign is not read as a negative number; the whole range is reported as
        // invalid.
        assertEquals("Invalid number: -12", e.getMessage());
        e = assertThrows(NumberFormatException.class, () -> NumberParser.parseInt(3, 1, "1234"));
        // When begin is past end, the message is only the input string, without the "Invalid
        // number: " prefix.
        assertEquals("1234", e.getMessage());
        // An end beyond the string's length also raises NumberFormatException.
        assertThrows(NumberFormatException.class, () -> NumberParser.parseInt(0, 9, "1234"));
    }
}
