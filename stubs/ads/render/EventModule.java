package ads.render;

import java.time.Clock;

// Stands in for the ad SDK's event module.
public final class EventModule {
    public static final ValueFactory clockSource = Clock::systemUTC;
}
