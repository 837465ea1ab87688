// Stands in for the shrinker's outlined string concatenation.
package common;

public final class StringUtil {
    private StringUtil() {}

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
