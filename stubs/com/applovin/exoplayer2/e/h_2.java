// Stands in for the media player's Extractor (AppLovin's bundled ExoPlayer).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
