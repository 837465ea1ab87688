// Stands in for AppMetrica's billing config.
package com.yandex.metrica.impl.ob;

public final class p_2 {
    public final long sendFrequencySeconds;

    public p_2(long sendFrequencySeconds) {
        this.sendFrequencySeconds = sendFrequencySeconds;
    }
}
