// Stands in for an internal view helper of Yandex Mobile Ads. What it does with the view group is
// not known, so the stand-in only takes the call.
package com.yandex.mobile.ads.impl;

import android.view.ViewGroup;

public final class sg1 {
    private sg1() {
    }

    public static void c(ViewGroup viewGroup, boolean flag) {
    }
}
