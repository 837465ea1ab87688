// Stands in for the ad SDK's static identity binding; a plain object stands for what it provides.
package ads.render;

public final class IdentityBindings {
    public static final ValueFactory identitySource = Object::new;

    private IdentityBindings() {}
}
