// Stands in for the protobuf-lite message interface of AdConfigMessage's runtime.
package ads.render;

public interface ProtoMessageView {}
