package com.google.android.gms.internal.ads;

// Stands in for GMA's version info of the ad SDK; the code only passes it on.
public final class zzbzx {}
