// Stands in for the flag set of the media player bundled in the AppLovin SDK: the events of one
// round.
package com.applovin.exoplayer2.l;

import java.util.BitSet;

public final class m_2 {
    private final BitSet flags = new BitSet();

    public m_2(int... events) {
        for (int event : events) {
            flags.set(event);
        }
    }

    public boolean contains(int event) {
        return flags.get(event);
    }
}
