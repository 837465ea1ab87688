// Stands in for the binary search seeker of AppLovin's bundled ExoPlayer, as far as its seek
// timestamp converter (d) goes.
package com.applovin.exoplayer2.e;

public final class a_2 {

    public interface d {
        long timeUsToTargetTime(long timeUs);
    }
}
