/*
 * Inflates layouts through data binding under Robolectric and checks the generated binding
 * classes. It checks which class each layout maps to, that all view fields are filled, and how
 * bound values change visibility, text, images and click handling. The shared inflate helper runs
 * pending bindings at once, so views already show their bound values when the asserts read them.
 * The mapper test calls DataBinderMapperImpl directly to reach its error paths, and the main
 * layout test goes through a real activity.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import app.model.FilterItem;
import app.model.PageItem;
import callback.ClickHandler;
import gallerymodel.FolderItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    /**
     * Each row pairs a layout id with the exact binding class it must inflate to; the first test
     * walks every row.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_crop, CropPreviewBinding.class},
        {R.layout.activity_gallery_new, ActivityGalleryNewBinding.class},
        {R.layout.activity_get_list, ActivityGetListBinding.class},
        {R.layout.activity_on_boarding, OnboardingBinding.class},
        {R.layout.feedbackdialog, RateUsBinding.class},
        {R.layout.fragment_book, CameraScreenBinding.class},
        {R.layout.fragment_cropping_image_pager, AfterPreviewCropBinding.class},
        {R.layout.fragment_delete, DeleteDialogBinding.class},
        {R.layout.fragment_docs, DocsCameraBindingImpl.class},
        {R.layout.fragment_exit, ExitDialogBinding.class},
        {R.layout.fragment_file, AllDocsBinding.class},
        {R.layout.fragment_folder, FolderBinding.class},
        {R.layout.fragment_home, FragmentHomeBinding.class},
        {R.layout.fragment_id_scan, CameraBinding.class},
        {R.layout.fragment_image_view_pager, ImageViewerBinding.class},
        {R.layout.fragment_menu_options, ShareDialogBinding.class},
        {R.layout.fragment_pdf_viewer, PdfItemBinding.class},
        {R.layout.fragment_pictures, ImagesBinding.class},
        {R.layout.fragment_rateus, RatingBinding.class},
        {R.layout.fragment_recent, FragmentRecentBinding.class},
        {R.layout.fragment_rename, RenameDialogBinding.class},
        {R.layout.fragment_save, ExportOptionsBinding.class},
        {R.layout.fragment_search, SearchBinding.class},
        {R.layout.fragment_selected_pics, FragmentSelectedPicsBinding.class},
        {R.layout.fragment_setting, PremiumBinding.class},
        {R.layout.fragment_share, SaveSuccessBinding.class},
        {R.layout.item_filter_thumb, FilterThumbBinding.class},
        {R.layout.item_folder, ItemPreviewBinding.class},
        {R.layout.item_pic, ImageTextItemBinding.class},
        {R.layout.item_selected_pics, ImagePathItemBinding.class},
        {R.layout.onboarding_fragment, IconTextBindingImpl.class},
    };

    /**
     * The theme wrapper lets theme attributes in the layouts resolve when they are inflated
     * outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T inflate(int layout) {
        // Inflated without a parent, so the root is attached to nothing.
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void everyLayoutInflatesToItsBindingWithAllViews() throws Exception {
        for (Object[] row : LAYOUTS) {
            ViewDataBinding binding = inflate((Integer) row[0]);
            assertSame(row[1], binding.getClass());
            // The binding must also be stored on its root view and found again from it.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the concrete class up to ViewDataBinding, so view fields declared in a
            // base binding class are checked as well as those in an Impl subclass.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType())) {
                        // The message names the class and field, so a failure shows which view was
                        // left null.
                        assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void imageViewerArrowsHoldTheirOwnViews() {
        ImageViewerBaseBinding binding = inflate(R.layout.fragment_image_view_pager);
        // Each arrow must be its own view, found under its own id.
        assertEquals(R.id.prevButton, binding.prevButton.getId());
        assertEquals(R.id.nextButton, binding.nextButton.getId());
    }

    @Test
    public void mainLayoutHoldsNavHostAndBottomNav() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, since an AppCompatActivity needs an
        // AppCompat theme by the time it creates its views.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        MainNavBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertNotNull(binding.bottomNav);
        assertTrue(binding.getRoot().findViewById(R.id.nav_host) instanceof FragmentContainerView);
    }

    @Test
    public void mapperChecksTheRootTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View plain = new View(RuntimeEnvironment.getApplication());
        // Layout id 0 gives null without looking at the view.
        assertNull(mapper.getDataBinder(null, plain, 0));
        try {
            // An untagged view with a known layout id fails with the message checked below.
            mapper.getDataBinder(null, plain, R.layout.item_pic);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag for another layout still fails, and the message names the layout that was asked
        // for.
        plain.setTag("layout/item_folder_0");
        try {
            mapper.getDataBinder(null, plain, R.layout.item_pic);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("item_pic"));
        }
        assertEquals(R.layout.fragment_setting, mapper.getLayoutId("layout/fragment_setting_0"));
        // Unknown tags map to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("showControls", DataBindingUtil.convertBrIdToString(com.normelia.base.pdf_scanner.BR.showControls));
    }

    @Test
    public void cameraScreensSwitchBetweenTheirControlBars() {
        CameraBinding idScan = inflate(R.layout.fragment_id_scan);
        // Before anything is set, the content bar is gone and the controls bar is shown.
        assertBars(idScan.contentLayout, idScan.controlsLayout, false);
        idScan.setVisible(true);
        idScan.executePendingBindings();
        assertBars(idScan.contentLayout, idScan.controlsLayout, true);
        // A null Boolean is treated as false.
        idScan.setVisible(null);
        idScan.executePendingBindings();
        assertBars(idScan.contentLayout, idScan.controlsLayout, false);

        CameraScreenBinding book = inflate(R.layout.fragment_book);
        assertBars(book.contentLayout, book.controlsLayout, false);
        book.setVisible(true);
        book.executePendingBindings();
        assertBars(book.contentLayout, book.controlsLayout, true);

        DocsCameraBindingImpl docs = inflate(R.layout.fragment_docs);
        // The docs screen uses another pair of bars and another setter, with the same rule.
        assertBars(docs.topControls, docs.bottomControls, false);
        docs.setShowControls(true);
        docs.executePendingBindings();
        assertBars(docs.topControls, docs.bottomControls, true);
        docs.setShowControls(false);
        docs.executePendingBindings();
        assertBars(docs.topControls, docs.bottomControls, false);
    }

    private static void assertBars(View shownWhenTrue, View shownWhenFalse, boolean value) {
        assertEquals(value ? View.VISIBLE : View.GONE, shownWhenTrue.getVisibility());
        assertEquals(value ? View.GONE : View.VISIBLE, shownWhenFalse.getVisibility());
    }

    @Test
    public void exportOptionsShowOrHideTheFormatRows() {
        ExportOptionsBinding binding = inflate(R.layout.fragment_save);
        View[] rows = {binding.pdfCheck, binding.pdfLabel, binding.jpgCheck, binding.jpgLabel, binding.pngCheck,
            binding.pngLabel, binding.textCheck, binding.textLabel, binding.saveAsLabel, binding.separatorBottom};
        // Hidden rows are INVISIBLE, not GONE, so they keep their space in the layout.
        for (View v : rows) assertEquals(View.INVISIBLE, v.getVisibility());
        binding.setEnabled(true);
        binding.executePendingBindings();
        for (View v : rows) assertEquals(View.VISIBLE, v.getVisibility());
        binding.setEnabled(false);
        binding.executePendingBindings();
        for (View v : rows) assertEquals(View.INVISIBLE, v.getVisibility());
        // The name input does not follow the flag.
        assertEquals(View.VISIBLE, binding.nameInput.getVisibility());
    }

    @Test
    public void listCellsShowTheirItems() {
        FilterThumbBinding filter = inflate(R.layout.item_filter_thumb);
        // Only the label is checked here; the image path is not.
        filter.setFilter(new FilterItem("file:///android_asset/c1.webp", "C1", null));
        filter.executePendingBindings();
        assertEquals("C1", filter.labelText.getText().toString());

        ItemPreviewBinding folder = inflate(R.layout.item_folder);
        folder.setItem(new FolderItem("/sdcard/DCIM", "DCIM", null));
        folder.executePendingBindings();
        assertEquals("DCIM", folder.caption.getText().toString());

        ImageTextItemBinding pic = inflate(R.layout.item_pic);
        pic.setItem(new PageItem("/sdcard/DCIM/a.jpg", 0));
        pic.executePendingBindings();
        // A count of 0 hides the container and the count text; a count of 2 shows both, with the
        // count as the text.
        assertEquals(View.GONE, pic.container.getVisibility());
        assertEquals(View.GONE, pic.countText.getVisibility());
        pic.setItem(new PageItem("/sdcard/DCIM/a.jpg", 2));
        pic.executePendingBindings();
        assertEquals(View.VISIBLE, pic.container.getVisibility());
        assertEquals(View.VISIBLE, pic.countText.getVisibility());
        assertEquals("2", pic.countText.getText().toString());
    }

    @Test
    public void selectedPictureCellLoadsTheFile() throws Exception {
        // An 8x8 PNG is written to a temporary file so the binding has a real image to decode.
        File file = File.createTempFile("page", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePathItemBinding binding = inflate(R.layout.item_selected_pics);
        binding.setImagePath(file.getPath());
        binding.executePendingBindings();
        // The image arrives asynchronously, so the main looper is idled and the thread sleeps, up
        // to 100 times 50 ms (about five seconds), until a drawable appears.
        for (int i = 0; i < 100 && binding.image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(binding.image.getDrawable());
    }

    @Test
    public void settingsViewsHandTheirClicksToTheirCallbacks() {
        PremiumBinding binding = inflate(R.layout.fragment_setting);
        // Order matters: each view's handler carries a source id equal to its position plus one.
        View[] views = {binding.unlimitedDocsText, binding.removeAdsIcon, binding.premiumTitle, binding.highQualityIcon,
            binding.removeAdsText, binding.unlimitedDocsIcon, binding.shareIcon, binding.unlimitedRow, binding.exportRow,
            binding.highQualityRow, binding.removeAdsRow};
        for (int i = 0; i < views.length; i++) {
            ClickHandler handler = (ClickHandler) shadowOf(views[i]).getOnClickListener();
            // Every handler points back to this binding, which receives the callback.
            assertSame(binding, handler.mListener);
            assertEquals(i + 1, handler.mSourceId);
            // performClick returns true only when a listener was attached and called.
            assertTrue(views[i].performClick());
        }
    }
}
