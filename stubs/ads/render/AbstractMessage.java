package ads.render;

// Stands in for the protobuf-lite abstract message that MessageBuilder's type names.
public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements MessageLike {}
