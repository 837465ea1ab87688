// Stands in for merged helpers of the ad and crash SDKs: the revenue event of a paid ad, and the
// exception analyzer of the Facebook crash shield.
package androidx.preference;

import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;

public final class SdkHelpers {
    private SdkHelpers() {
    }

    public static Bundle revenueEvent(MaxAd ad) {
        Bundle event = new Bundle();
        event.putDouble("value", ad.getRevenue());
        event.putString("network", ad.getNetworkName());
        return event;
    }

    public static void analyzeException(Throwable throwable) {
        Log.w("ExceptionAnalyzer", "Crash shield caught", throwable);
    }
}
