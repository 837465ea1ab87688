/*
 * Builder seeded from ParamsMessage's default instance; both constructors behave the same, and the
 * int argument has no effect.
 */
package ads.render;

public final class ConfigMessageBuilder extends LiteBuilder implements MessageLike {
    public ConfigMessageBuilder() {
        super(ParamsMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(int i) {
        super(ParamsMessage.getDefaultInstance());
    }
}
