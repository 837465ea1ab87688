package defaults;

import ads.render.ValueFactory;

// Stands in for the ad SDK's static policy defaults; a plain object stands for them.
public final class ModuleDefaults {
    public static final ValueFactory policyDefaults = Object::new;

    private ModuleDefaults() {}
}
