package format;

/**
 * Ends a field description: appends the size and the closing character.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static String format(StringBuilder sb, int size, char end) {
        return sb.append(size).append(end).toString();
    }
}
