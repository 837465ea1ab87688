// Stands in for the protobuf-lite builder: it holds the default instance and a new instance to
// fill.
package ads.render;

public class LiteBuilder extends MessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public LiteBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(null, 4);
    }
}
