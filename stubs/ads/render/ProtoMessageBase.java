// Stands in for the protobuf-lite helper that adds the values of a repeated field.
package ads.render;

import java.util.List;

public final class ProtoMessageBase {
    private ProtoMessageBase() {}

    public static void addAll(Iterable<?> values, List<Object> list) {
        int index = 0;
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
