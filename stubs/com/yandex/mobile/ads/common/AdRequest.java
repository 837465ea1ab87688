// Stands in for the Yandex Mobile Ads ad request.
package com.yandex.mobile.ads.common;

public final class AdRequest {
}
