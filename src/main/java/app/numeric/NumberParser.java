/*
 * Reads decimal digits from a slice of a string without creating a substring, and provides a
 * bounds-checked single-character test. The UTC zone is looked up once, when the class loads.
 */
package app.numeric;

import java.util.TimeZone;

/** Helpers for parsing numbers out of strings. */
public final class NumberParser {
  public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

  /**
   * Returns false past the end of the string instead of throwing. A negative position still throws
   * from charAt.
   */
  public static boolean isCharAt(String s, int position, char c) {
    return position < s.length() && s.charAt(position) == c;
  }

  /** Parses the decimal digits of value from beginIndex up to endIndex; an empty range gives 0. */
  public static int parseInt(int beginIndex, int endIndex, String value)
      throws NumberFormatException {
    // A negative begin, an end past the string, or a begin after the end all throw, with the whole
    // string as the message.
    if (0 <= beginIndex && (endIndex <= value.length()) && beginIndex <= endIndex) {
      int result = 0;
      int curIndex = beginIndex;
      if (curIndex < endIndex) {
        // Character.digit accepts any Unicode decimal digit, not only ASCII 0 to 9.
        int digit = Character.digit(value.charAt(curIndex++), 10);
        if (digit < 0) {
          throw new NumberFormatException(
              new StringBuilder("Invalid number: ").append(value.substring(beginIndex, endIndex)).toString());
        }
        // Digits are accumulated as a negative number and negated at the end. For "a12b" with
        // range 1 to 3: -1, then -1*10-2 = -12, returned as 12.
        result = -digit;
      }
      while (curIndex < endIndex) {
        int digit = Character.digit(value.charAt(curIndex++), 10);
        if (digit < 0) {
          throw new NumberFormatException(
              new StringBuilder("Invalid number: ").append(value.substring(beginIndex, endIndex)).toString());
        }
        // Ranges past the int limit are not checked here; the multiply and subtract wrap as Java
        // int arithmetic does.
        result *= 10;
        result -= digit;
      }
      return -result;
    }
    throw new NumberFormatException(value);
  }
}
