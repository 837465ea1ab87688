/*
 * Binder interface with two remote queries, each able to fail with RemoteException.
 */
package app.deviceid.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;
}
