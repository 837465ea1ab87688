// Stands in for the ad SDK's graph checks and its static sanitizer binding.
package util;

import ads.render.ValueFactory;

public final class Checks {
    public static final ValueFactory sanitizerSource = Object::new;

    private Checks() {}

    public static Object verify(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
