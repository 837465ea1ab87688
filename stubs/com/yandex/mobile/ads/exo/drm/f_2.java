// Stands in for the DRM session event listener of the player inside Yandex Mobile Ads, and its
// event dispatcher (a_2), whose static methods deliver one event each to a listener.
package com.yandex.mobile.ads.exo.drm;

public interface f_2 {

    void onDrmKeysLoaded(int windowIndex);

    void onDrmSessionReleased(int windowIndex);

    final class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void e(a_2 dispatcher, f_2 listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex);
        }

        public static void f(a_2 dispatcher, f_2 listener) {
            listener.onDrmSessionReleased(dispatcher.windowIndex);
        }
    }
}
