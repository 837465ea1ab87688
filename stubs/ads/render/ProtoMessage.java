// Stands in for the protobuf-lite message base of AdConfigMessage. dynamicMethod(message, n) is
// the message's switch: 5 gives a new builder.
package ads.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, ProtoMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return new ProtoArrayList(list, true);
    }

    public final Object createBuilder() {
        return dynamicMethod(null, 5);
    }

    public abstract Object dynamicMethod(ProtoMessage message, int method);
}
