// Stands in for the ad SDK's flags that AdIdSignalProvider reads.
package ads.render;

public final class AdFlags {
    public static final BooleanFlag AD_ID_SIGNAL_ENABLED = new BooleanFlag(true);
    public static final LongFlag AD_ID_SIGNAL_TIMEOUT_MS = new LongFlag(2000L);

    private AdFlags() {}

    public static final class LongFlag {
        public final Long defaultValue;

        public LongFlag(long defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
