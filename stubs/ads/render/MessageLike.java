package ads.render;

// Stands in for the protobuf-lite message interface of the ConfigMessage runtime.
public interface MessageLike {}
