// Stands in for the transport runtime's PersistedEvent: id, transport context and event.
package q6;

import j6.EventInternal;
import j6.s_2;

public abstract class j_2 {
    public abstract long b();

    public abstract s_2 c();

    public abstract EventInternal a();
}
