package app.deviceid.binder;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.YandexAdvIdInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a bound IBinder into YandexAdvIdInterface. It reuses the in-process object when the binder
 * lives in this process, and wraps it in YandexAdvIdProxy otherwise.
 */
public final class YandexAdvIdStub extends Lambda<Object> implements Function1<Object, Object> {
    public static final YandexAdvIdStub INSTANCE = new YandexAdvIdStub();

    public YandexAdvIdStub() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        final IBinder binder = (IBinder) obj;
        // A null binder throws here, before any lookup.
        Intrinsics.checkNotNullParameter(binder, "it");
        final IInterface local = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        if (local != null && (local instanceof YandexAdvIdInterface)) {
            return (YandexAdvIdInterface) local;
        }
        return new YandexAdvIdProxy(binder);
    }
}
