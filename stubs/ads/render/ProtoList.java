package ads.render;

import java.util.List;

// Stands in for the protobuf-lite list of a repeated field.
public interface ProtoList extends List<Object> {
    boolean isModifiable();
}
