// Stands in for GMA's protobuf exception for bytes that are not a valid message.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgpy extends IOException {
    public zzgpy(String message) {
        super(message);
    }
}
