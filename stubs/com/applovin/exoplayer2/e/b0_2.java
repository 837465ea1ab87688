// Stands in for the default of ExtractorsFactory.createExtractors(Uri, Map) in AppLovin's bundled
// ExoPlayer: the uri and headers do not change the choice.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
