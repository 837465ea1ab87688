// Stands in for a bundleable value of AppLovin's bundled ExoPlayer (its track groups); b() reads
// one back from a bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ac_2 implements g_2 {
    public final Bundle bundle;

    private ac_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ac_2 b(Bundle bundle) {
        return new ac_2(new Bundle(bundle));
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
