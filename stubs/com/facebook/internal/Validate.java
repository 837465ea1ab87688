// Stands in for the Facebook SDK's Validate helper. There is no SDK to initialise here, so the
// check that it is initialised always passes.
package com.facebook.internal;

public final class Validate {
    private Validate() {
    }

    public static void sdkInitialized() {
    }
}
