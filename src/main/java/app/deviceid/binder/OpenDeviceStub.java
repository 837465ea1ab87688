/*
 * Converts a bound IBinder into OpenDeviceIdentifierService: if queryLocalInterface finds an
 * in-process implementation for the descriptor, it is returned directly, and otherwise calls go
 * through a new OpenDeviceProxy.
 */
package app.deviceid.binder;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDeviceStub extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Holds no state, so one shared instance serves every conversion.
     */
    public static final OpenDeviceStub INSTANCE = new OpenDeviceStub();

    public OpenDeviceStub() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IBinder binder = (IBinder) obj;
        Intrinsics.checkNotNullParameter(binder, "it");
        IInterface local = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        if (local != null && (local instanceof OpenDeviceIdentifierService)) {
            return (OpenDeviceIdentifierService) local;
        }
        return new OpenDeviceProxy(binder);
    }
}
