/*
 * Robolectric tests for the image helpers. CompressBitmapToStream writes a cache file at a chosen
 * level, SaveBitmapToFile writes a file from inside a coroutine, InsertImageToMediaStore adds a
 * content-resolver row, and SumPreferences.clearSumPreference removes one key. Each test checks
 * its result by decoding the written file or by reading back the shadowed resolver or the default
 * preferences.
 */
package app.pdfutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ImageHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh 64×48 solid red ARGB_8888 bitmap on each call. The tests read these
     * dimensions back after decoding.
     */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void compressWritesAJpegAtTheLevelsQuality() {
        File dir = context.getCacheDir();
        // An empty Kotlin ObjectRef is handed over as the stream holder. The test never reads it
        // back and checks only the files on disk.
        Ref.ObjectRef<OutputStream> stream = new Ref.ObjectRef<>();
        // Both calls compress the same picture. The fourth argument is the level, 1 for the first
        // file and 4 for the second.
        new CompressBitmapToStream(dir, "low.jpg", stream, 1, picture()).invoke();
        new CompressBitmapToStream(dir, "full.jpg", stream, 4, picture()).invoke();
        File low = new File(dir, "low.jpg");
        File full = new File(dir, "full.jpg");
        assertEquals(64, BitmapFactory.decodeFile(low.getPath()).getWidth());
        // Level 1 must give fewer bytes than level 4 for identical pixels.
        assertTrue(low.length() < full.length());
    }

    @Test
    public void saveBitmapToFileWritesAPng() throws Exception {
        File file = new File(context.getCacheDir(), "page.png");
        // runBlocking drives SaveBitmapToFile's suspending invoke with the lambda's continuation.
        // It waits for that to finish before the file is decoded.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new SaveBitmapToFile(picture(), file).invoke(continuation));
        assertEquals(48, BitmapFactory.decodeFile(file.getPath()).getHeight());
    }

    @Test
    public void insertImageAddsAMediaStoreRow() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "scan.jpg");
        new InsertImageToMediaStore(context, values).invoke();
        // The shadow content resolver records each insert, so the values of the first recorded
        // statement show what the helper passed in.
        assertEquals("scan.jpg", shadowOf(context.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void clearSumPreferenceRemovesOnlyTheSum() {
        // commit writes synchronously, so both keys exist before clearSumPreference runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("key_sum", 3).putInt("other", 1).commit();
        SumPreferences.clearSumPreference(context);
        // key_sum must be gone, while the unrelated key "other" stays.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).contains("key_sum"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).contains("other"));
    }
}
