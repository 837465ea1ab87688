// Stands in for the ad SDK's fetch of the advertising-id info. The Play services ad-id service is
// not part of this build, so the fetch fails as it does when the service cannot be reached.
package ads.render;

import android.content.Context;

import java.io.IOException;

public final class AdIdFetchTask implements Runnable {
    private final SettableResult result;

    public AdIdFetchTask(Context context, SettableResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.completeExceptionally(new IOException("The advertising id service is not available"));
    }
}
