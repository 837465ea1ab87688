// Stands in for an internal event source of Yandex Mobile Ads, handed to pt0 listeners.
package com.yandex.mobile.ads.impl;

public class t2_2 {
}
