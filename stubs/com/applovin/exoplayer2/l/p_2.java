// Stands in for the listener set of the media player bundled in the AppLovin SDK: a_2 is an event
// sent to one listener, b_2 is called on each listener after a round of events.
package com.applovin.exoplayer2.l;

public final class p_2 {

    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}
