// Stands in for the media player's Bundleable and its Creator (a_2) in AppLovin's bundled ExoPlayer.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    Bundle toBundle();

    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
