// Stands in for the AppMetrica identifiers module's Yandex advertising id interface: b() gives the
// id, d() whether ad tracking is limited.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
