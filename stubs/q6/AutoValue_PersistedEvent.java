// Stands in for the transport runtime's value class of a PersistedEvent.
package q6;

import j6.EventInternal;
import j6.TransportContext;

public final class AutoValue_PersistedEvent extends PersistedEvent {
    private final long id;
    private final TransportContext context;
    private final EventInternal event;

    /**
     * Unlike generated AutoValue code, accepts a null context or event without throwing.
     */
    public AutoValue_PersistedEvent(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return context;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }
}
