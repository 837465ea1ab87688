// Stands in for the parser exception of GMA's media parser copy.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzcd extends IOException {
    public zzcd(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzcd a(String message, Throwable cause) {
        return new zzcd(message, cause);
    }
}
