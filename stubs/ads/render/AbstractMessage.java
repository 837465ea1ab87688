// Stands in for the protobuf-lite abstract message that MessageBuilder's type names.
package ads.render;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements MessageLike {}
