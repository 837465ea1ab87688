// Stands in for the ad SDK's static execution binding; a plain object stands for what it provides.
package core;

import ads.render.ExecutionBinding;

public final class CoreBindings {
    public static final ExecutionBinding executionBinding = Object::new;

    private CoreBindings() {}
}
