// Stands in for a bundleable value of AppLovin's bundled ExoPlayer; c() reads one back from a
// bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class x_2 implements g_2 {
    public final Bundle bundle;

    private x_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static x_2 c(Bundle bundle) {
        return new x_2(new Bundle(bundle));
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
