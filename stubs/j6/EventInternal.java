// Stands in for the transport runtime's stored event: its payload and metadata, and a builder
// that adds metadata.
package j6;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    /**
     * Unlike the transport runtime's event, which also carries a transport name, times and an
     * encoded payload, this stub holds only a string payload and metadata.
     */
    public final String payload;
    public final Map<String, String> metadata;

    public EventInternal(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final String payload;
        private final Map<String, String> metadata;

        Builder(EventInternal event) {
            payload = event.payload;
            metadata = new HashMap<>(event.metadata);
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(payload, metadata);
        }
    }
}
