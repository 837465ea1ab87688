// Stand-in for PremiumHelper's offer launcher (AdManager.Launcher): it opens the premium offer
// screen, an intent with the action below and the source that asked for it.
package app.ads;

import android.app.Activity;
import android.content.Intent;

public final class AdManager {
    public static final String ACTION_PREMIUM_OFFER = "com.zipoapps.premiumhelper.PREMIUM_OFFER";
    public static final AdManager instance = new AdManager();

    private AdManager() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public static void launch(Activity activity, String source, int theme) {
            activity.startActivity(new Intent(ACTION_PREMIUM_OFFER)
                    .setPackage(activity.getPackageName())
                    .putExtra("source", source)
                    .putExtra("theme", theme));
        }
    }
}
