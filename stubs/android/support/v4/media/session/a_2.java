// Stands in for an outlined string-building helper of the shrunk build: appends the three parts.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static String c(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
