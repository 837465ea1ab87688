// Stands in for the Facebook SDK's anonymous app-device id holder: the id and its lock.
package com.facebook.appevents;

public final class l_2 {
    public static volatile String f;

    private static final Object LOCK = new Object();

    private l_2() {
    }

    public static String a() {
        return f;
    }

    public static Object c() {
        return LOCK;
    }
}
