// Stands in for the analytics collector of AppLovin's bundled ExoPlayer. Its static methods hand
// one event to one analytics listener: i0 and M a round of events, q a player release, k new
// playback parameters, G a decoder being enabled.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;

public final class a_2 {

    public static void i0(b_2 listener, m_2 events) {
        listener.onEvents(events);
    }

    public static void M(a_2 collector, an player, b_2 listener, m_2 events) {
        listener.onEvents(events);
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
        listener.onPlayerReleased(eventTime);
    }

    public static void k(b_2.a_2 eventTime, am playbackParameters, b_2 listener) {
        listener.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    public static void G(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.onDecoderEnabled(eventTime, counters);
    }
}
