package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;

import com.facebook.appevents.l_2;

import measurement.ByteSequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsLibraryTest {
    private static final AppUtils U = AppUtils.INSTANCE;

    @Test
    public void hostsAreNormalised() {
        assertEquals("2001:db8::1:0:0:1", U.normalizeHost("[2001:db8:0:0:1:0:0:1]"));
        assertEquals("::1", U.normalizeHost("0:0:0:0:0:0:0:1"));
        assertEquals("1::", U.normalizeHost("1:0:0:0:0:0:0:0"));
        assertEquals("1.2.3.4", U.normalizeHost("::ffff:1.2.3.4"));
        assertEquals("xn--bcher-kva.example", U.normalizeHost("B\u00fccher.Example"));
        assertNull(U.normalizeHost("1::2::3"));
        assertNull(U.normalizeHost("::01.2.3.4"));
        assertNull(U.normalizeHost("a b.com"));
    }

    @Test
    public void columnsAreFoundByNameOrQuotedName() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "`name`"});
        assertEquals(0, U.getColumnIndexOrThrow(cursor, "id"));
        assertEquals(1, U.getColumnIndexOrThrow(cursor, "name"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> U.getColumnIndexOrThrow(cursor, "path"));
        assertEquals("column 'path' does not exist. Available columns: id, `name`", e.getMessage());
    }

    @Test
    public void bytesAreEscapedCStyle() {
        byte[] bytes = {'a', '"', '\n', 7, 0, (byte) 0xFF};
        ByteSequence seq = new ByteSequence() {
            @Override
            public int size() {
                return bytes.length;
            }

            @Override
            public byte byteAt(int index) {
                return bytes[index];
            }
        };
        assertEquals("a\\\"\\n\\a\\000\\377", U.escapeString(seq));
    }

    @Test
    public void anonymousIdIsMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        l_2.f = null;
        String id = U.getAnonymousId(app);
        assertTrue(id.startsWith("XZ"));
        assertEquals(id, app.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getString("anonymousAppDeviceGUID", null));
        l_2.f = null;
        assertEquals(id, U.getAnonymousId(app));
        assertEquals(app, U.requireApplication(new android.content.ContextWrapper(app)));
        assertEquals(128, U.toAlphaValue(0.5));
        assertThrows(IllegalArgumentException.class, () -> U.toAlphaValue(1.5));
    }
}
