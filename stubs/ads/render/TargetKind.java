// Stands in for an enum of AdConfigMessage; its verifier is only named in the blanked schema.
package ads.render;

public final class TargetKind {
    public static final Object VERIFIER = new Object();

    private TargetKind() {}
}
