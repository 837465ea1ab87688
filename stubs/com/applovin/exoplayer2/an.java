// Stands in for the player of AppLovin's bundled ExoPlayer.
package com.applovin.exoplayer2;

public interface an {
}
