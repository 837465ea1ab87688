// Stands in for the ad SDK's flag store: a flag reads as its default until a value is put for it.
package client;

import ads.render.AdFlags;
import ads.render.BooleanFlag;

import java.util.HashMap;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final Store store = new Store();

    private ClientFlags() {}

    public static final class Store extends HashMap<Object, Object> {
        public Object read(Object flag) {
            if (containsKey(flag)) {
                return get(flag);
            }
            return flag instanceof BooleanFlag ? ((BooleanFlag) flag).defaultValue : ((AdFlags.LongFlag) flag).defaultValue;
        }
    }
}
