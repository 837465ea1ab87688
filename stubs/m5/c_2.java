// Stands in for the Facebook SDK's instrument data (crash reports). Saved reports are kept in
// memory.
package m5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 {
    public static final List<c_2> saved = new CopyOnWriteArrayList<>();

    public final Throwable throwable;
    public final a_2 type;

    public c_2(Throwable throwable, a_2 type) {
        this.throwable = throwable;
        this.type = type;
    }

    public void b() {
        saved.add(this);
    }

    public enum a_2 {
        CrashShield
    }
}
