// Stands in for the graphs' builder of a fixed set of objects.
package ads.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class FixedSetBuilder {
    private final List<Object> items;

    public FixedSetBuilder(int size) {
        items = new ArrayList<>(size);
    }

    public FixedSetBuilder add(Object item) {
        items.add(Objects.requireNonNull(item, "Set contributions cannot be null"));
        return this;
    }

    public FixedSetBuilder addAll(Collection<?> collection) {
        for (Object item : collection) {
            add(item);
        }
        return this;
    }

    public FixedSet build() {
        // Keeps insertion order, unlike the library's set builder, which copies into an unordered
        // HashSet.
        return new FixedSet(Collections.unmodifiableSet(new LinkedHashSet<>(items)));
    }
}
