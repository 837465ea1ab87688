// Stands in for the protobuf-lite message interface of the ConfigMessage runtime.
package ads.render;

public interface MessageLike {}
