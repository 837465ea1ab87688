// Stands in for VersionMessage's config field message; its schema is blanked.
package ads.render;

public final class VersionConfig {
    private static final VersionConfig DEFAULT_INSTANCE = new VersionConfig();

    public static VersionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
