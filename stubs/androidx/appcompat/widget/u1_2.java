// Stands in for an outlined string-building helper of the shrunk build: appends the four parts.
package androidx.appcompat.widget;

public final class u1_2 {
    private u1_2() {
    }

    public static StringBuilder g(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
