// Stands in for Firebase Cloud Messaging under the member names the shrunk build gave it: a() is
// the blocking token fetch, g the auto-init setting, a the app's data collection default. No
// server is reached: the token comes from the source the instance is made with.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class FirebaseMessaging {

    public interface DataCollection {
        // The app's data collection default.
        boolean h();
    }

    public static final class a_2 {
        public Boolean c;
        public boolean initialized;

        public synchronized void a() {
            initialized = true;
        }
    }

    public static com.google.firebase.messaging.a_2 n;

    public final DataCollection a;
    public final a_2 g = new a_2();
    private final Callable<String> tokenSource;

    public FirebaseMessaging(DataCollection app, Callable<String> tokenSource) {
        this.a = app;
        this.tokenSource = tokenSource;
    }

    public String a() throws Exception {
        return tokenSource.call();
    }
}
