/*
 * Binder client for YandexAdvIdInterface. Each method writes that interface's token, transacts
 * with code 1 for the identifier string or code 2 for the tracking flag, rethrows any exception
 * the service wrote, and recycles both Parcels in finally.
 */
package app.deviceid.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.YandexAdvIdInterface;

public final class YandexAdvIdProxy implements YandexAdvIdInterface {
    public IBinder remote;

    public YandexAdvIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getAdvId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            // Flags of 0 make this a synchronous call, so the reply is filled when transact
            // returns.
            remote.transact(1, data, reply, 0);
            // Rethrows a failure recorded by the service before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            boolean limited = false;
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The flag arrives as an int, and any non-zero value means limited.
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
