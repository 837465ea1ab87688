// Stands in for a class of the AppMetrica identifiers module whose static field the binder code
// reads only to load the class.
package com.yandex.metrica.identifiers.impl;

public final class b_2 {
    public static int c;

    private b_2() {
    }
}
