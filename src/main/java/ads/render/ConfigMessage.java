/*
 * Holds a count, an optional settings message and a byte payload as a lite message, with one
 * shared default instance registered when the class loads. Parsing and builders both start from
 * that instance. The static setters change a message in place, the getters fall back to defaults,
 * and dynamicMethod answers the base class's numbered requests for instances, builders and schema.
 */
package ads.render;

import com.google.android.gms.internal.ads.zzgpy;

public final class ConfigMessage extends LiteMessage implements MessageLike {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int count_;
    private SettingsMessage settings_;
    /**
     * Starts as Bytes.EMPTY rather than null.
     */
    private Bytes payload_ = Bytes.EMPTY;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        // Registered once in the static block; parseFrom and newBuilder both start from this same
        // instance.
        LiteMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }

    public static ConfigMessage parseFrom(Bytes bytes, Extensions extensions) throws zzgpy {
        return (ConfigMessage) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static void setSettings(ConfigMessage message, SettingsMessage settings) {
        // null check
        settings.getClass();
        message.settings_ = settings;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.settings_;
        // An unset settings field reads as SettingsMessage's default instance, never as null.
        return settings == null ? SettingsMessage.getDefaultInstance() : settings;
    }

    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // Shifts the request code down by one: codes 1, 3, 4, 5 and 6 map to cases 0, 2, 3, 4 and
        // 5. For example, 6 yields DEFAULT_INSTANCE and 5 a new ConfigBuilder, while 2 and unknown
        // codes yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearCount(ConfigMessage message) {
        message.count_ = 0;
    }

    public static void setPayload(ConfigMessage message, LiteralBytes payload) {
        message.payload_ = payload;
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Bytes getPayload() {
        return payload_;
    }

    public final int getCount() {
        return count_;
    }
}
