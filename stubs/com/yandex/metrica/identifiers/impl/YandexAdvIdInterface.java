// Stands in for the AppMetrica identifiers module's Yandex advertising id interface: getAdvId()
// gives the id, isAdTrackingLimited() whether ad tracking is limited.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface YandexAdvIdInterface extends IInterface {
    String getAdvId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;
}
