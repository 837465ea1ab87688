// Stands in for the Facebook SDK's Graph API request: only its callback, which may be a progress
// callback.
package com.facebook;

public class GraphRequest {
    public Callback callback;

    public GraphRequest(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
    }

    public interface OnProgressCallback extends Callback {
        void onProgress();
    }
}
