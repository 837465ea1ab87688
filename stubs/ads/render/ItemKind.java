package ads.render;

// Stands in for an enum of AdConfigMessage; its verifier is only named in the blanked schema.
public final class ItemKind {
    public static final Object VERIFIER = new Object();

    private ItemKind() {}
}
