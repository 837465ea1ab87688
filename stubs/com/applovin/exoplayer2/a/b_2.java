// Stands in for the player's AnalyticsListener, with its EventTime, and the one decoder event that
// the analytics collector reports here.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;

public interface b_2 {
    void onDecoderEnabled(a_2 eventTime, e_2 counters);

    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
