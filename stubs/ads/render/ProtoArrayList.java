// Stands in for the protobuf-lite list of a repeated field. EMPTY_LIST is shared, so it refuses
// changes; a message takes a mutable copy before it adds.
package ads.render;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtoArrayList extends ArrayList<Object> implements ProtoList {
    public static final ProtoList EMPTY_LIST = new ProtoArrayList(new ArrayList<>(), false);
    private final boolean modifiable;

    ProtoArrayList(Collection<?> items, boolean modifiable) {
        super(items);
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public boolean add(Object item) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}
