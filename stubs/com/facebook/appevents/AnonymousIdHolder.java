// Stands in for the Facebook SDK's anonymous app-device id holder: the id and its lock.
package com.facebook.appevents;

public final class AnonymousIdHolder {
    public static volatile String id;

    private static final Object LOCK = new Object();

    private AnonymousIdHolder() {
    }

    public static String getId() {
        return id;
    }

    public static Object getLock() {
        return LOCK;
    }
}
