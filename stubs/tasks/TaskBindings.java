// Stands in for the ad SDK's static holder binding; a plain object stands for what it provides.
package tasks;

import ads.render.ValueFactory;

public final class TaskBindings {
    public static final ValueFactory holderBinding = Object::new;

    private TaskBindings() {}
}
