// Stands in for the AppLovin MAX SDK's loaded ad (com.applovin.mediation.MaxAd).
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();
}
