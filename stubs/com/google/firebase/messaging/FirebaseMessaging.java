// Stands in for Firebase Cloud Messaging: the blocking token fetch, the auto-init setting and the
// app's data collection default. No server is reached: the token comes from the source the
// instance is made with.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class FirebaseMessaging {

    public interface DataCollection {
        // The app's data collection default.
        boolean isDataCollectionDefaultEnabled();
    }

    public static final class AutoInit {
        public Boolean autoInitEnabled;
        public boolean initialized;

        public synchronized void initialize() {
            initialized = true;
        }
    }

    public final DataCollection firebaseApp;
    public final AutoInit autoInit = new AutoInit();
    private final Callable<String> tokenSource;

    public FirebaseMessaging(DataCollection app, Callable<String> tokenSource) {
        this.firebaseApp = app;
        this.tokenSource = tokenSource;
    }

    public String blockingGetToken() throws Exception {
        return tokenSource.call();
    }
}
