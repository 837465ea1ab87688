// Stands in for the protobuf-lite list of a repeated field.
package ads.render;

import java.util.List;

public interface ProtoList extends List<Object> {
    boolean isModifiable();
}
