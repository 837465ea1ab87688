package ads.render;

// Stands in for the protobuf-lite message interface of AdConfigMessage's runtime.
public interface ProtoMessageView {}
