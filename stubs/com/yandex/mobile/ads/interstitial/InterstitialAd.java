// Stands in for the Yandex Mobile Ads interstitial; the static a() is the posted load.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    public AdRequest loadingRequest;

    public static void a(InterstitialAd interstitialAd, AdRequest adRequest) {
        interstitialAd.loadAd(adRequest);
    }

    // No ad server is reached: the request is kept as the one being loaded.
    public void loadAd(AdRequest adRequest) {
        loadingRequest = adRequest;
    }
}
