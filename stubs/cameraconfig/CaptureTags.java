// Stands in for CameraX's TagBundle, the tag a capture request carries back in its result.
package cameraconfig;

import java.util.HashMap;
import java.util.Map;

public final class CaptureTags {
    private final Map<String, Integer> tags;

    public CaptureTags(Map<String, Integer> tags) {
        this.tags = new HashMap<>(tags);
    }

    public Integer getTag(String key) {
        return tags.get(key);
    }
}
