// Stands in for the player's AnalyticsCollector: the event body that reports a decoder being
// enabled to one listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;

public final class a_2 {
    private a_2() {
    }

    public static void G(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
        listener.onDecoderEnabled(eventTime, counters);
    }
}
