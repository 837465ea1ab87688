// Stands in for the transport runtime's PersistedEvent: id, transport context and event.
package q6;

import j6.EventInternal;
import j6.TransportContext;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
