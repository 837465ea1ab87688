// Stands in for the Facebook SDK's instrument data (crash reports). Saved reports are kept in
// memory.
package m5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InstrumentData {
    public static final List<InstrumentData> saved = new CopyOnWriteArrayList<>();

    public final Throwable throwable;
    public final Type type;

    public InstrumentData(Throwable throwable, Type type) {
        this.throwable = throwable;
        this.type = type;
    }

    public void save() {
        saved.add(this);
    }

    public enum Type {
        CrashShield
    }
}
