// Stands in for the analytics collector of AppLovin's bundled ExoPlayer: i0 hands a round of
// events to one analytics listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {

    public static void i0(b_2 listener, m_2 events) {
        listener.onEvents(events);
    }
}
