// Stands in for an internal listener of Yandex Mobile Ads; the static c() is the posted delivery.
package com.yandex.mobile.ads.impl;

public class pt0 {
    public t2_2 received;

    public static void c(t2_2 source, pt0 listener) {
        listener.received = source;
    }
}
