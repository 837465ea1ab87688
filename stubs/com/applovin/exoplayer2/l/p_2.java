// Stands in for the player's ListenerSet: only its Event, which is invoked on each listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2<T> {
        void invoke(T listener);
    }
}
