// Stands in for CameraX's config (androidx.camera.core.impl.Config): options by key, each with a
// priority.
package cameraconfig;

import java.util.Set;

public interface OptionSet {

    final class Key<T> {
        public final String id;

        public Key(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    enum Priority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    interface OptionMatcher {
        // Returns false to stop the search.
        boolean onOptionMatched(Key key);
    }

    Set listOptions();

    Priority getPriority(Key key);

    Object retrieveOrDefault(Key key, Object valueIfMissing);

    Object retrieve(Key key);

    Object retrieveWithPriority(Key key, Priority priority);

    void findOptions(String idSearchString, OptionMatcher matcher);

    Set getPriorities(Key key);

    boolean containsOption(Key key);
}
