// Stands in for the decoder counters of the media player bundled in the AppLovin SDK.
package com.applovin.exoplayer2.c;

public final class e_2 {
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
