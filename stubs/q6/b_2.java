// Stands in for the transport runtime's value class of a PersistedEvent.
package q6;

import j6.EventInternal;
import j6.s_2;

public final class b_2 extends j_2 {
    private final long id;
    private final s_2 context;
    private final EventInternal event;

    public b_2(long id, s_2 context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public s_2 c() {
        return context;
    }

    @Override
    public EventInternal a() {
        return event;
    }
}
