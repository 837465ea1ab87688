// Stands in for the HTTP client's host helpers (hex digit parsing).
package netutil;

public final class HostUtil {
    private HostUtil() {
    }

    /** Returns the value of a hex digit, or -1 if c is not one. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
