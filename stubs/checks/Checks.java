// Stands in for the ad SDK's null check on values taken from its graphs.
package checks;

public final class Checks {
    private Checks() {}

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
