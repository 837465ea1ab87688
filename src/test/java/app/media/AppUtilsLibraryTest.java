/*
 * Exercises the AppUtils helpers, one group per test. The groups are host normalisation, cursor
 * column lookup, C-style byte escaping, and the persisted anonymous id with small context and
 * alpha helpers. Two more cover JPEG saving with the SDK level forced to Q and state-path
 * resolution over a DivNode tree. The save test writes real files under external storage and
 * restores the SDK level whatever happens.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;

import com.facebook.appevents.AnonymousIdHolder;

import divs.DivNode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import measurement.ByteSequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import statepath.StatePath;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsLibraryTest {
    private static final AppUtils U = AppUtils.INSTANCE;

    @Test
    public void hostsAreNormalised() {
        // Brackets are removed and, of two equal zero runs, the first collapses to ::; a leading
        // or trailing zero run collapses the same way.
        assertEquals("2001:db8::1:0:0:1", U.normalizeHost("[2001:db8:0:0:1:0:0:1]"));
        assertEquals("::1", U.normalizeHost("0:0:0:0:0:0:0:1"));
        assertEquals("1::", U.normalizeHost("1:0:0:0:0:0:0:0"));
        // An IPv4-mapped IPv6 form reduces to dotted IPv4.
        assertEquals("1.2.3.4", U.normalizeHost("::ffff:1.2.3.4"));
        // Unicode labels are lowercased and encoded with punycode.
        assertEquals("xn--bcher-kva.example", U.normalizeHost("B\u00fccher.Example"));
        // Invalid input gives null: two :: runs, an embedded IPv4 octet with a leading zero, or a
        // space.
        assertNull(U.normalizeHost("1::2::3"));
        assertNull(U.normalizeHost("::01.2.3.4"));
        assertNull(U.normalizeHost("a b.com"));
    }

    @Test
    public void columnsAreFoundByNameOrQuotedName() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "`name`"});
        assertEquals(0, U.getColumnIndexOrThrow(cursor, "id"));
        // A column stored with backticks still matches its bare name.
        assertEquals(1, U.getColumnIndexOrThrow(cursor, "name"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> U.getColumnIndexOrThrow(cursor, "path"));
        // The failure message lists the columns as stored, backticks included.
        assertEquals("column 'path' does not exist. Available columns: id, `name`", e.getMessage());
    }

    @Test
    public void bytesAreEscapedCStyle() {
        // Worked case: a stays, the quote and the newline get backslash forms, and byte 7 becomes
        // \a. Bytes 0 and 0xFF fall back to three-digit octal, 000 and 377.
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
        // The cached id is cleared, so the first call must generate an id and store it in
        // preferences.
        AnonymousIdHolder.id = null;
        String id = U.getAnonymousId(app);
        assertTrue(id.startsWith("XZ"));
        assertEquals(id, app.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getString("anonymousAppDeviceGUID", null));
        // Clearing the cache again forces a read from preferences, which must give back the same
        // id.
        AnonymousIdHolder.id = null;
        assertEquals(id, U.getAnonymousId(app));
        assertEquals(app, U.requireApplication(new android.content.ContextWrapper(app)));
        // 0.5 scaled to 0..255 is 127.5, which becomes 128; a value above 1 is rejected.
        assertEquals(128, U.toAlphaValue(0.5));
        assertThrows(IllegalArgumentException.class, () -> U.toAlphaValue(1.5));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savingOnQKeepsTheChosenCompression() throws Exception {
        Bitmap page = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.RED);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to Q for the save path and restored in finally, so later tests see the
        // real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            // Levels 1 and 4 go to separate files, and the lower level must produce the smaller
            // file, which shows that the level reaches the encoder.
            for (int level : new int[]{1, 4}) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> U.saveBitmap(page, null, null, level, "level" + level + ".jpg", c));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "DOC_CAPTURE");
        assertTrue(new File(dir, "level1.jpg").length() < new File(dir, "level4.jpg").length());
    }

    /**
     * Builds a state node with the given id whose items each hold one child.
     */
    private static DivNode state(String id, DivNode... children) {
        DivNode.StateItem[] items = new DivNode.StateItem[children.length];
        for (int i = 0; i < children.length; i++) {
            items[i] = new DivNode.StateItem(children[i]);
        }
        return new DivNode.StateNode(new DivNode.State(id, null, Arrays.asList(items)));
    }

    @Test
    public void statePathsResolveThroughTheTreeAndNestedPathsAreDropped() {
        DivNode inner = state("b");
        DivNode root = new DivNode.ContainerNode(new DivNode.Children(Arrays.asList(
                new DivNode.TextNode(), state("a", new DivNode.ScrollNode(new DivNode.Children(Collections.singletonList(inner)))))));
        // For path a then b, the resolver finds state a among the root's children, descends
        // through the scroll container and returns state b.
        StatePath ab = new StatePath(0, Arrays.asList(new Pair<>("a", "s"), new Pair<>("b", "t")));
        assertEquals(inner, U.resolvePath(root, ab));
        // An unknown id or an empty path gives null.
        assertNull(U.resolvePath(root, new StatePath(0, Collections.singletonList(new Pair<>("c", "s")))));
        assertNull(U.resolvePath(root, new StatePath(0, Collections.emptyList())));

        StatePath a = new StatePath(0, Collections.singletonList(new Pair<>("a", "s")));
        StatePath other = new StatePath(1, Collections.emptyList());
        // ab lies under a, so it is dropped, and the result comes back with a before other.
        assertEquals(Arrays.asList(a, other), U.removeDuplicateEntries(Arrays.asList(other, ab, a)));
    }
}
