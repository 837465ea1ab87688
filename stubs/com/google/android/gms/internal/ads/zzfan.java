// Stands in for GMA's exception for an ad response that cannot be parsed.
package com.google.android.gms.internal.ads;

public class zzfan extends Exception {}
