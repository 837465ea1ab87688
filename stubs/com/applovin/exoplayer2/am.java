// Stands in for the playback parameters of AppLovin's bundled ExoPlayer.
package com.applovin.exoplayer2;

public final class am {
    public final float speed;

    public am(float speed) {
        this.speed = speed;
    }
}
