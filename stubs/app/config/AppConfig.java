// Stand-in for PremiumHelper under the name AppConfig: instance is the handle the purchase check
// takes, and Ads.get() is the PremiumHelper stand-in (eh.h_2).
package app.config;

import eh.h_2;

public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    private AppConfig() {
    }

    public static final class Ads {
        private Ads() {
        }

        public static h_2 get() {
            return h_2.a_2.a();
        }
    }
}
