/*
 * Tests for ConfigAdapter, whose integer constructor argument selects what its methods do. The
 * tests cover lock-timeout handling, value validators, extractor and bundle factories, and an
 * analytics callback. Each case builds an adapter of one kind and checks only what that kind
 * returns.
 */
package camera.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.l.m_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.camera.RobolectricCase;

import org.junit.Test;

import java.util.Collections;

public class ConfigAdapterTest extends RobolectricCase {

    @Test
    public void lockTimeoutThrowsWithItsCause() {
        // Kind 0's apply returns null for an arbitrary input.
        assertNull(new ConfigAdapter(0).apply("anything"));
        Throwable cause = new IllegalStateException("database is locked");
        try {
            // Kind 1 throws a SynchronizationException whose cause is the very throwable passed
            // in.
            new ConfigAdapter(1).apply(cause);
            fail();
        } catch (SynchronizationException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void validatorsCheckTheValueForTheirKind() {
        // Kind 7 accepts null, kind 11 rejects an empty string, kind 26 rejects 1.5, kind 10
        // accepts 0, and kind 3 rejects -1 and an empty list.
        assertTrue(new ConfigAdapter(7).validateValue(null));
        assertFalse(new ConfigAdapter(11).validateValue(""));
        assertFalse(new ConfigAdapter(26).validateValue(1.5d));
        assertTrue(new ConfigAdapter(10).validateValue(0L));
        assertFalse(new ConfigAdapter(3).validateValue(-1L));
        assertFalse(new ConfigAdapter(3).isValid(Collections.emptyList()));
    }

    @Test
    public void factoriesMakeTheExtractorsAndValuesOfTheirKind() {
        // Only the class of the first element is checked, not its contents or the array's length.
        assertTrue(new ConfigAdapter(2).createExtractors()[0] instanceof com.applovin.exoplayer2.e.b.b_2);
        assertTrue(new ConfigAdapter(3).a(Uri.EMPTY, null)[0] instanceof com.applovin.exoplayer2.e.j.a_2);
        assertTrue(new ConfigAdapter(4).fromBundle(new Bundle()) instanceof com.applovin.exoplayer2.h.ac_2);
        assertTrue(new ConfigAdapter(5).fromBundle(new Bundle()) instanceof com.applovin.exoplayer2.x_2);
    }

    @Test
    public void analyticsRoundReachesTheListener() {
        m_2 flags = new m_2(3);
        m_2[] seen = new m_2[1];
        // The cast gives the lambda its target type. The lambda stores what it receives, so the
        // test can check that the same flags instance arrives.
        new ConfigAdapter(0).invoke((com.applovin.exoplayer2.a.b_2) events -> seen[0] = events, flags);
        assertSame(flags, seen[0]);
    }
}
