package com.google.android.gms.internal.ads;

// Stands in for GMA's exception for an ad response that cannot be parsed.
public class zzfan extends Exception {}
