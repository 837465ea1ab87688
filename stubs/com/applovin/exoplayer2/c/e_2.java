// Stands in for the player's DecoderCounters.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
