// Stands in for the Yandex Mobile Ads banner loader; the static a() is the posted load.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequest;

public class g_2 {
    public AdRequest loadingRequest;

    public static void a(g_2 banner, AdRequest adRequest) {
        banner.loadAd(adRequest);
    }

    // No ad server is reached: the request is kept as the one being loaded.
    public void loadAd(AdRequest adRequest) {
        loadingRequest = adRequest;
    }
}
