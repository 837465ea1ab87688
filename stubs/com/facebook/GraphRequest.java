// Stands in for the Facebook SDK's Graph API request: only its callback, which may be a progress
// callback.
package com.facebook;

public class GraphRequest {
    public b_2 g;

    public GraphRequest(b_2 callback) {
        this.g = callback;
    }

    public interface b_2 {
    }

    public interface f_2 extends b_2 {
        void a();
    }
}
