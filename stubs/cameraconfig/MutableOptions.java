// Stands in for CameraX's MutableOptionsBundle: options in insertion order, written at OPTIONAL
// priority.
package cameraconfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Lists and searches options in insertion order, whereas CameraX's bundle keeps them sorted by id.
 */
public final class MutableOptions implements WritableOptions {
    private final Map<Key, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    /**
     * Every copied option becomes OPTIONAL, dropping the source's priorities, which CameraX's
     * from() keeps.
     */
    public static MutableOptions from(OptionSet source) {
        MutableOptions copy = new MutableOptions();
        for (Object key : source.listOptions()) {
            copy.insertOption((Key) key, source.retrieve((Key) key));
        }
        return copy;
    }

    @Override
    public void insertOption(Key key, Object value) {
        values.put(key, value);
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Priority getPriority(Key key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return Priority.OPTIONAL;
    }

    @Override
    public Object retrieveOrDefault(Key key, Object valueIfMissing) {
        return values.containsKey(key) ? values.get(key) : valueIfMissing;
    }

    @Override
    public Object retrieve(Key key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public Object retrieveWithPriority(Key key, Priority priority) {
        if (priority != Priority.OPTIONAL) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + priority);
        }
        return retrieve(key);
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Key key : values.keySet()) {
            if (key.id.startsWith(idSearchString) && !matcher.onOptionMatched(key)) {
                break;
            }
        }
    }

    @Override
    public Set getPriorities(Key key) {
        return values.containsKey(key) ? Collections.singleton(Priority.OPTIONAL) : Collections.emptySet();
    }

    @Override
    public boolean containsOption(Key key) {
        return values.containsKey(key);
    }
}
