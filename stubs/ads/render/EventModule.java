// Stands in for the ad SDK's event module.
package ads.render;

import java.time.Clock;

public final class EventModule {
    public static final ValueFactory clockSource = Clock::systemUTC;
}
