/*
 * Checks the binder stubs that turn an IBinder into the OAID service or the advertising-id
 * interface. A fake Binder checks the interface token, then writes either an exception, a string
 * for code 1, or an int flag for any other code. The proxies returned by each stub's invoke must
 * parcel the call and read these replies back. A binder that already carries a local interface
 * under the descriptor comes back unchanged, and a service-side exception is rethrown by the
 * proxy.
 */
package app.deviceid.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.yandex.metrica.identifiers.impl.YandexAdvIdInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BinderIdsTest {
    /**
     * These descriptors must match the token the proxies write, because enforceInterface in the
     * fake service throws when the token differs.
     */
    private static final String OAID = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
    private static final String YANDEX = "com.yandex.android.advid.service.YandexAdvIdInterface";

    /** A service that answers code 1 with the id and code 2 with the limited flag. */
    private static Binder service(String descriptor, String id, boolean limited) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                // With a null id, every call replies with a SecurityException, which the proxy
                // side rethrows when it reads the reply.
                if (id == null) {
                    reply.writeException(new SecurityException("denied"));
                    return true;
                }
                reply.writeNoException();
                // Code 1 is the id call; any other code gets the flag, written as 1 for true and 0
                // for false.
                if (code == 1) {
                    reply.writeString(id);
                } else {
                    reply.writeInt(limited ? 1 : 0);
                }
                return true;
            }
        };
    }

    @Test
    public void oaidIsReadThroughTheProxy() throws Exception {
        OpenDeviceIdentifierService oaid =
                (OpenDeviceIdentifierService) OpenDeviceStub.INSTANCE.invoke(service(OAID, "oaid-42", true));
        assertTrue(oaid instanceof OpenDeviceProxy);
        assertEquals("oaid-42", oaid.getOaid());
        assertTrue(oaid.isAdTrackingLimited());
    }

    @Test
    public void advertisingIdIsReadThroughTheProxy() throws Exception {
        YandexAdvIdInterface advId = (YandexAdvIdInterface) YandexAdvIdStub.INSTANCE.invoke(service(YANDEX, "yandex-7", false));
        assertTrue(advId instanceof YandexAdvIdProxy);
        assertEquals("yandex-7", advId.getAdvId());
        assertFalse(advId.isAdTrackingLimited());
    }

    @Test
    public void localObjectIsReturnedAsItIs() {
        Binder binder = new Binder();
        OpenDeviceIdentifierService local = new OpenDeviceIdentifierService() {
            @Override
            public String getOaid() {
                return "local";
            }

            @Override
            public boolean isAdTrackingLimited() {
                return false;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
        // attachInterface makes queryLocalInterface return this object for the descriptor, so
        // invoke can return it without building a proxy.
        binder.attachInterface(local, OAID);
        assertSame(local, OpenDeviceStub.INSTANCE.invoke(binder));
    }

    @Test
    public void serviceErrorsAndNullBindersThrow() {
        OpenDeviceIdentifierService oaid =
                (OpenDeviceIdentifierService) OpenDeviceStub.INSTANCE.invoke(service(OAID, null, false));
        assertThrows(SecurityException.class, oaid::getOaid);
        YandexAdvIdInterface advId = (YandexAdvIdInterface) YandexAdvIdStub.INSTANCE.invoke(service(YANDEX, null, false));
        assertThrows(SecurityException.class, advId::isAdTrackingLimited);
        // A null binder raises a NullPointerException rather than giving back null.
        assertThrows(NullPointerException.class, () -> OpenDeviceStub.INSTANCE.invoke(null));
    }
}
