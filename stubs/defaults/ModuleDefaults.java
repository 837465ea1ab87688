// Stands in for the ad SDK's static policy defaults; a plain object stands for them.
package defaults;

import ads.render.ValueFactory;

public final class ModuleDefaults {
    public static final ValueFactory policyDefaults = Object::new;

    private ModuleDefaults() {}
}
