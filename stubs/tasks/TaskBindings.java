package tasks;

import ads.render.ValueFactory;

// Stands in for the ad SDK's static holder binding; a plain object stands for what it provides.
public final class TaskBindings {
    public static final ValueFactory holderBinding = Object::new;

    private TaskBindings() {}
}
