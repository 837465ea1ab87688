/*
 * Empty generic, cloneable base that ties a builder type to its message type.
 */
package ads.render;

public abstract class MessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements Cloneable, MessageLike {
}
