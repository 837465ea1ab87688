// Stands in for the analytics listener of AppLovin's bundled ExoPlayer and its event time (a_2).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.m_2;

public interface b_2 {

    void onEvents(m_2 events);

    default void onPlayerReleased(a_2 eventTime) {
    }

    default void onPlaybackParametersChanged(a_2 eventTime, am playbackParameters) {
    }

    default void onDecoderEnabled(a_2 eventTime, e_2 counters) {
    }

    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
