// Stands in for the video renderer event listener of the media player bundled in the AppLovin SDK,
// and its event dispatcher (a_2), whose static methods deliver one event each to the listener.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public interface n_2 {

    void onVideoDisabled(e_2 counters);

    void onVideoDecoderReleased(String decoderName);

    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void e(a_2 dispatcher, e_2 counters) {
            dispatcher.listener.onVideoDisabled(counters);
        }

        public static void f(a_2 dispatcher, String decoderName) {
            dispatcher.listener.onVideoDecoderReleased(decoderName);
        }
    }
}
