/*
 * Client side of a binder interface: each method writes the interface token into pooled Parcels,
 * transacts with code 1 for the identifier string or code 2 for the tracking flag, rethrows any
 * exception the service wrote, and then reads the reply.
 */
package app.deviceid.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceProxy implements OpenDeviceIdentifierService {
    public IBinder remote;

    public OpenDeviceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Flags of 0 make this a blocking call that waits for the reply.
            remote.transact(1, data, reply, 0);
            // Must come before reading the body, so that a remote failure surfaces as an exception
            // instead of a misread value.
            reply.readException();
            return reply.readString();
        } finally {
            // Both Parcels return to the pool even when transact or a read throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            boolean limited = false;
            remote.transact(2, data, reply, 0);
            reply.readException();
            // Any non-zero int counts as limited, not just 1.
            if (reply.readInt() != 0) {
                limited = true;
            }
            return limited;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
