/*
 * Packs several unrelated callbacks into one class, with the int given at construction choosing
 * the behaviour inside the methods that switch on it. Value validation returns true for kind 7, a
 * non-empty check for string kinds 11 and 27, a 0 to 1 range check for kind 26 and a non-negative
 * long check for every other kind. The list check, the limit and the event-invoking method ignore
 * the kind.
 */
package camera.core;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.h.ac_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.List;
import java.util.Map;

import eventstore.EventStore;
import mapping.Mapper;
import measure.Measurer;
import validation.ListValidator;
import validation.ValueValidator;

public final class ConfigAdapter implements Mapper, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g_2.a_2, EventStore.Operation, ValueValidator, Measurer.Limit, ListValidator {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;

    public ConfigAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 maps any input to null; every other kind treats the input as the cause of a
        // thrown SynchronizationException, so the argument must then be a Throwable.
        switch (this.kind) {
            case 0:
                return null;
            default:
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
        }
    }

    @Override
    public final boolean validateValue(Object obj) {
        switch (this.kind) {
            case 7:
                return true;
            case 11:
            case 27:
                // The casts are unchecked: a value of the wrong type throws ClassCastException and
                // a null throws NullPointerException.
                return ((String) obj).length() >= 1;
            case 26:
                double doubleValue = ((Double) obj).doubleValue();
                // Both ends count, so 0.0 and 1.0 pass while 1.01 and -0.1 fail.
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            case 10:
            case 13:
            case 14:
            case 19:
            case 22:
            case 25:
            default:
                // The listed kinds and any unknown kind share this check, so 0 passes and -1
                // fails.
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // An empty list is the only failing case; the list itself must not be null.
        return !list.isEmpty();
    }

    @Override
    public final int limit() {
        // Reports Integer.MAX_VALUE whatever the kind.
        return Integer.MAX_VALUE;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 2 takes its extractors from one factory, every other kind from another.
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.b.b_2.d();
            default:
                return com.applovin.exoplayer2.e.j.a_2.d();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kind 4 restores from the bundle through one factory, all other kinds through another.
        switch (this.kind) {
            case 4:
                return ac_2.b(bundle);
            default:
                return com.applovin.exoplayer2.x_2.c(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }
}
