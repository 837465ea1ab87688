// Stands in for the audio renderer event listener of the media player bundled in the AppLovin SDK,
// and its event dispatcher (a_2), whose static methods deliver one event each to the listener.
package com.applovin.exoplayer2.b;

public interface g_2 {

    void onAudioSinkError(Exception audioSinkError);

    void onAudioCodecError(Exception audioCodecError);

    void onAudioDecoderReleased(String decoderName);

    final class a_2 {
        public final g_2 listener;

        public a_2(g_2 listener) {
            this.listener = listener;
        }

        public static void j(a_2 dispatcher, Exception audioSinkError) {
            dispatcher.listener.onAudioSinkError(audioSinkError);
        }

        public static void d(a_2 dispatcher, Exception audioCodecError) {
            dispatcher.listener.onAudioCodecError(audioCodecError);
        }

        public static void g(a_2 dispatcher, String decoderName) {
            dispatcher.listener.onAudioDecoderReleased(decoderName);
        }
    }
}
