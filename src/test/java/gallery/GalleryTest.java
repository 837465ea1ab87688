/*
 * Each test launches the app, seeds the media store with five PNGs and opens GalleryNewActivity
 * with extras choosing collage, single or replace mode. Before each tap it advances the paused
 * main looper until a RecyclerView has laid out the expected rows. Outcomes are read from
 * ScanSharedState live data, started and result intents and toasts. Folders and pictures are
 * listed newest first, so Camera is the second folder and its first cell is c3.png. The last test
 * covers GetList, which echoes a handed path list.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.ScanSharedState;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.AppStart;
import com.normelia.base.pdf_scanner.ui.crop.CropActivity;
import com.normelia.base.pdf_scanner.ui.gallery.GalleryNewActivity;
import com.normelia.base.pdf_scanner.ui.gallery.GetList;

import eh.h_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The gallery picker, run after the app's start over images that another app put into the media
 * store: three in Camera, two (newer) in Screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Context context;
    /**
     * File paths of c1..c3 in insertion order, so camera.get(2) is the newest Camera picture.
     */
    private final List<String> camera = new ArrayList<>();

    @Before
    public void images() throws Exception {
        // The app start runs before any image exists, so the seeded pictures are the only ones the
        // gallery finds.
        AppStart.launch();
        context = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 3; i++) {
            // DATE_ADDED values 1 to 3 here and 4 and 5 for the screenshots make Screenshots the
            // newer folder.
            camera.add(add("Camera", "c" + i + ".png", i));
        }
        add("Screenshots", "s1.png", 4);
        add("Screenshots", "s2.png", 5);
    }

    /** Writes a small PNG into the media store's folder, as a camera app does; a later `added` is newer. */
    private String add(String folder, String name, long added) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/" + folder);
        values.put(MediaStore.Images.Media.DATE_ADDED, added);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // An 8x8 bitmap is compressed into the entry so that it holds real PNG content.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the plain file path under external storage, built from the same relative path,
        // because the tests compare gallery results against file paths and not against the content
        // URI.
        return new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder + "/" + name).getPath();
    }

    private Activity open(Intent intent) {
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(GalleryNewActivity.class, intent).setup().get();
    }

    private Intent gallery() {
        return new Intent(context, GalleryNewActivity.class);
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls for at most ten seconds of wall-clock time and throws an AssertionError once that
        // passes.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass advances the paused main looper by 20 ms, so posted and delayed loading
            // and layout work can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The shown list of the given id, once it has laid out count rows. */
    private static RecyclerView list(Activity activity, int id, int count) {
        // The lookup is repeated on every pass because the folder and picture lists can be swapped
        // in and out of the layout.
        waitFor(() -> {
            RecyclerView list = activity.findViewById(id);
            // The adapter count and the laid-out child count must both equal count, so a view
            // holder exists for every position that tap() later looks up.
            return list != null && list.isShown() && list.getAdapter() != null
                && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
        return activity.findViewById(id);
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows, which list() has already
        // waited for.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String caption(RecyclerView folders, int position) {
        // Joins every TextView text of the item depth-first with "|". An item with no text gives
        // "", and a single text comes back unchanged, as in "Camera (3)".
        View item = folders.findViewHolderForAdapterPosition(position).itemView;
        List<String> texts = new ArrayList<>();
        collectTexts(item, texts);
        return String.join("|", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are neither text nor groups add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Opens the Camera folder, the second one (Screenshots is newer). */
    private RecyclerView openCamera(Activity activity) {
        // Position 1 is Camera because the newer Screenshots folder comes first.
        RecyclerView folders = list(activity, R.id.folderRecycler, 2);
        tap(folders, 1);
        return list(activity, R.id.rv_images, 3);
    }

    @Test
    public void addFromGalleryListsTheFoldersWithTheirCounts() {
        Activity activity = open(gallery().putExtra("key_for_collage", true));
        RecyclerView folders = list(activity, R.id.folderRecycler, 2);
        assertEquals("Screenshots (2)", caption(folders, 0));
        assertEquals("Camera (3)", caption(folders, 1));
        // The empty-state view stays hidden while any folder exists.
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void aFolderListsItsPicturesFourToARow() {
        Activity activity = open(gallery().putExtra("key_for_collage", true));
        RecyclerView pictures = openCamera(activity);
        assertEquals(4, ((GridLayoutManager) pictures.getLayoutManager()).getSpanCount());
    }

    @Test
    public void singleModeReturnsTheTappedPicture() {
        // Clearing the shared value first ensures that the asserted path comes from this test's
        // tap.
        ScanSharedState.pathLiveData.setValue(null);
        Activity activity = open(gallery().putExtra("key_for_single", true));
        // Position 0 is the newest Camera picture, c3.png, so camera.get(2) is expected.
        tap(openCamera(activity), 0);
        assertEquals(camera.get(2), ScanSharedState.pathLiveData.getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void collageSelectionStripRemovalAndNext() {
        // Reset so that the list size asserted later comes from this test.
        ScanSharedState.bitmapListLiveData.setValue(null);
        Activity activity = open(gallery().putExtra("key_for_collage", true));
        TextView next = activity.findViewById(R.id.tv_next);
        RecyclerView pictures = openCamera(activity);

        // Next with nothing picked shows a toast and leaves the gallery open.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.please_select_images_for_collage), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Taps c3, c1 and c3 again. The repeat adds a second strip entry instead of deselecting,
        // so the strip holds three entries and c3's cell shows 2.
        tap(pictures, 0);
        tap(pictures, 2);
        tap(pictures, 0);
        RecyclerView strip = list(activity, R.id.recyclerView, 3);
        assertEquals("2", caption(pictures, 0));

        // Removes strip entry 1, which is c1. Its cell at position 2 then shows no count or 0, and
        // two pictures remain.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_cross).performClick();
        list(activity, R.id.recyclerView, 2);
        waitFor(() -> caption(pictures, 2).isEmpty() || caption(pictures, 2).equals("0"));

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ScanSharedState.bitmapListLiveData.getValue().size());
        // Finishing with two pictures opens the crop screen.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second tap before the gallery has closed hands the pictures on once more, not twice.
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the null on the second read
        // shows that only one more start was queued.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void replaceModeReturnsTheFirstPickedImage() {
        // Replace mode is layered on collage mode.
        Activity activity = open(gallery().putExtra("key_for_collage", true).putExtra("key_is_replace", true));
        RecyclerView pictures = openCamera(activity);
        // Picks c2 first and then c3, and the strip must show both before Next is pressed.
        tap(pictures, 1);
        tap(pictures, 0);
        list(activity, R.id.recyclerView, 2);
        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the first pick, camera.get(1), which is c2.
        assertEquals(camera.get(1), shadowOf(activity).getResultIntent().getStringExtra("key_replaced_image_uri"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getListShowsTheHandedSelection() {
        // The first two Camera paths, c1 and c2.
        ArrayList<String> paths = new ArrayList<>(camera.subList(0, 2));
        Activity activity = Robolectric.buildActivity(GetList.class,
            new Intent(context, GetList.class).putStringArrayListExtra("key_image_list", paths)).setup().get();
        // Formatted as ArrayList.toString() renders it, "[a, b]".
        String list = "[" + camera.get(0) + ", " + camera.get(1) + "]";
        assertEquals(context.getString(R.string.ph_selected_images_) + list,
            ((TextView) activity.findViewById(R.id.selectedImagesText)).getText().toString());
        // The same list is shown in a toast under a different string prefix.
        assertEquals(context.getString(R.string.ph_selected_photos_path_) + list, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToTheFoldersThenClosesTheGallery() {
        Activity activity = open(gallery().putExtra("key_for_collage", true));
        openCamera(activity);
        // The counter is read before back is pressed so that a single new request can be detected.
        int ads = h_2.a_2.a().getInterstitialRequests();

        // The first back leaves the picture grid for the folder list and requests one
        // interstitial.
        activity.onBackPressed();
        list(activity, R.id.folderRecycler, 2);
        assertNull(activity.findViewById(R.id.rv_images));
        assertEquals(ads + 1, h_2.a_2.a().getInterstitialRequests());
        assertFalse(activity.isFinishing());

        // The second back, from the folder list, closes the gallery.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
