/*
 * Lite message carrying major and minor integers and an optional VersionConfig, with one shared
 * default instance registered at class load. Static setters change a message in place, getters
 * fall back to defaults, and dynamicMethod serves the base class's numbered requests for
 * instances, builders and schema.
 */
package ads.render;

import com.google.android.gms.internal.ads.zzgpy;

public final class VersionMessage extends LiteMessage implements MessageLike {
    private static final VersionMessage DEFAULT_INSTANCE;
    private int major_;
    private int minor_;
    private VersionConfig config_;

    static {
        VersionMessage instance = new VersionMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(VersionMessage.class, instance);
    }

    public static VersionMessage parseFrom(Bytes bytes, Extensions extensions) throws zzgpy {
        return (VersionMessage) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    /**
     * A null config is stored as is, and getConfig then reads it as VersionConfig's default.
     */
    public static void setConfig(VersionMessage versionMessage, VersionConfig config) {
        versionMessage.config_ = config;
    }

    public static VersionBuilder newBuilder() {
        return (VersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final VersionConfig getConfig() {
        VersionConfig config = this.config_;
        return config == null ? VersionConfig.getDefaultInstance() : config;
    }

    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // Uses the same code mapping as ConfigMessage: request 4 returns a new VersionMessage, 5 a
        // new VersionBuilder and 6 the default, while 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VersionMessage();
            case 4:
                return new VersionBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static VersionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMajor(VersionMessage versionMessage, int major) {
        versionMessage.major_ = major;
    }

    public final int getMajor() {
        return major_;
    }

    public final int getMinor() {
        return minor_;
    }
}
