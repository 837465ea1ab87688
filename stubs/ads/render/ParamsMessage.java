// Stands in for the message that ConfigMessageBuilder builds; its schema is blanked, so it has no
// fields.
package ads.render;

public final class ParamsMessage extends LiteMessage {
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(LiteMessage message, int method) {
        return method == 4 ? new ParamsMessage() : null;
    }
}
