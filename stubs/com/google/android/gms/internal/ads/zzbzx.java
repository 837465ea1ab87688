// Stands in for GMA's version info of the ad SDK; the code only passes it on.
package com.google.android.gms.internal.ads;

public final class zzbzx {}
