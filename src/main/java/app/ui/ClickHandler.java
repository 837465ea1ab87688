/*
 * Dispatches a view click to one of several screen actions chosen by kind, acting on target, which
 * each branch casts to the fragment or activity type for its kind, so a mismatched pair fails with
 * ClassCastException on the first click. The actions switch the camera torch and its icon, show a
 * feedback dialog and leave the rate screen, step an image pager back one page with wrap-around,
 * capture an ID photo up to a limit, or pop a screen. All state lives in the target's fields; this
 * handler keeps only the pair it was built with.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.core.CameraControl;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ActivityUtils;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.BitmapPagerAdapter;
import app.adapter.BitmapPreviewAdapter;
import app.binding.CameraBaseBinding;
import app.binding.DocsCameraBinding;
import app.binding.GalleryBaseBinding;
import app.binding.ImageViewerBaseBinding;
import app.idscan.handlers.CaptureResultHandler;
import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener;
import app.media.AppUtils;

import camera.core.CameraComponent;
import camera.core.CameraStateHolder;
import camera.core.ImageCapture;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.book.BookFragment;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.RateUsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.normelia.base.pdf_scanner.ui.fragments.recent.RecentFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;


public final class ClickHandler implements View.OnClickListener {
    // Selects which screen's click action runs for the target.
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order; both are stored as given
     * and never changed.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // torchEnabled first records whether a flash unit exists, then serves as the new flash
        // state written back to flashOn.
        boolean torchEnabled = false;
        // flashAvailable starts at 1 and drops to 0 only when switching off finds no flash unit,
        // in which case the torch and icon are left as they are.
        int flashAvailable = 1;
        // currentItem and item stay null when the binding, pager or adapter is absent, which turns
        // the page change into a no-op.
        Integer currentItem = null;
        Object item = null;
        switch (this.kind) {
            case 0:
                BookFragment bookFragment = (BookFragment) this.target;
                CameraComponent cameraComponent = bookFragment.camera;
                // With no bound camera the click does nothing and flashOn keeps its value.
                if (cameraComponent != null) {
                    // flashOn false means this click turns the torch on; true means it turns it
                    // off.
                    if (!bookFragment.flashOn) {
                        CameraStateHolder processor = cameraComponent.getCameraInfo();
                        // A null camera info counts the same as having no flash unit.
                        if (processor != null && processor.hasFlashUnit()) {
                            torchEnabled = true;
                        }
                        if (torchEnabled) {
                            CameraComponent currentCamera = bookFragment.camera;
                            if (currentCamera != null) {
                                CameraControl cameraControl = currentCamera.getCameraControl();
                                if (cameraControl != null) {
                                    cameraControl.enableTorch(true);
                                }
                            }
                            GalleryBaseBinding galleryBaseBinding = bookFragment.binding;
                            if (galleryBaseBinding != null) {
                                ImageView imageView = galleryBaseBinding.flashButton;
                                if (imageView != null) {
                                    FragmentActivity activity = bookFragment.hostActivity;
                                    // Throws NullPointerException if the fragment has no host
                                    // activity here, after the torch has already been switched.
                                    Objects.requireNonNull(activity);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.noun_auto_flash_on));
                                }
                            }
                        }
                        torchEnabled = true;
                    } else {
                        CameraStateHolder processor = cameraComponent.getCameraInfo();
                        if (!(processor != null && processor.hasFlashUnit())) {
                            flashAvailable = 0;
                        }
                        if (flashAvailable != 0) {
                            CameraComponent currentCamera = bookFragment.camera;
                            if (currentCamera != null) {
                                CameraControl cameraControl = currentCamera.getCameraControl();
                                if (cameraControl != null) {
                                    cameraControl.enableTorch(false);
                                }
                            }
                            GalleryBaseBinding galleryBaseBinding = bookFragment.binding;
                            if (galleryBaseBinding != null) {
                                ImageView imageView = galleryBaseBinding.flashButton;
                                if (imageView != null) {
                                    FragmentActivity activity = bookFragment.hostActivity;
                                    Objects.requireNonNull(activity);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.noun_auto_flash_));
                                }
                            }
                        }
                    }
                    // In the off branch torchEnabled is still false, so flashOn becomes false even
                    // when no flash unit was found.
                    bookFragment.flashOn = torchEnabled;
                    return;
                }
                return;
            case 1:
                RateUsFragment rateUsFragment = (RateUsFragment) this.target;
                // The dialog is built from the fragment's context before the fragment is popped,
                // so requireContext needs the fragment to still be attached at click time.
                Dialog dialog = new Dialog(rateUsFragment.requireContext());
                dialog.setContentView(R.layout.feedbackdialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the feedbackcorner drawable set on the
                    // decor view below be the visible shape of the dialog.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.setBackgroundResource(R.drawable.feedbackcorner);
                    }
                }
                // Both views are cast to AppCompatButton below, so the feedbackdialog layout must
                // hold views with these ids of that type, or the click throws.
                View submitButton = dialog.findViewById(R.id.submit);
                View exitButton = dialog.findViewById(R.id.exit);
                ((AppCompatButton) exitButton).setOnClickListener(new MultiActionClickListener(dialog, 0));
                ((AppCompatButton) submitButton).setOnClickListener(new ActionClickListener(dialog, 0));
                // The dialog is shown first, and only then is the rate screen removed from the
                // navigation back stack.
                dialog.show();
                NavHostFragment.findNavController(rateUsFragment).popBackStack();
                return;
            case 2:
                DocsFragment docsFragment = (DocsFragment) this.target;
                DocsCameraBinding cameraBinding2 = docsFragment.binding;
                if (cameraBinding2 != null) {
                    ViewPager2 viewPager2 = cameraBinding2.imagePager;
                    if (viewPager2 != null) {
                        currentItem = Integer.valueOf(viewPager2.getCurrentItem());
                    }
                }
                // Steps back one page with wrap-around: on page 0 of a 4-item adapter the target
                // is 3; on page 2 it is 1.
                if (currentItem != null && currentItem.intValue() == 0) {
                    BitmapPagerAdapter bitmapPagerAdapter = docsFragment.pagerAdapter;
                    if (bitmapPagerAdapter != null) {
                        // With an empty adapter this gives -1, which is passed to setCurrentItem
                        // as is.
                        item = Integer.valueOf(bitmapPagerAdapter.getItemCount() - 1);
                    }
                } else if (currentItem != null) {
                    item = Integer.valueOf(currentItem.intValue() - 1);
                }
                if (item != null) {
                    int intValue = ((Number) item).intValue();
                    DocsCameraBinding currentBinding = docsFragment.binding;
                    if (currentBinding != null) {
                        ViewPager2 currentPager = currentBinding.imagePager;
                        if (currentPager != null) {
                            // true animates the change as a smooth scroll rather than a jump.
                            currentPager.setCurrentItem(intValue, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                IdScanFragment idScanFragment = (IdScanFragment) this.target;
                CameraBaseBinding cameraBaseBinding = idScanFragment.binding;
                TextView countView;
                // The counter text must hold a decimal integer; with no binding or view,
                // String.valueOf(null) gives "null" and parseInt throws NumberFormatException.
                int count = Integer.parseInt(String.valueOf((cameraBaseBinding == null || (countView = cameraBaseBinding.imageCountText) == null) ? null : countView.getText()));
                // Captures are allowed while the shown count is below 10, so counts 0 through 9
                // take a photo and 10 or more shows the limit toast.
                if (count < 10) {
                    ImageCapture photoCapture = idScanFragment.photoCapture;
                    // Without the capture use case or its executor no photo is taken, so the
                    // counter stays.
                    if (photoCapture == null || idScanFragment.cameraExecutor == null) {
                        return;
                    }
                    FragmentActivity activity = idScanFragment.hostActivity;
                    // The loading dialog exists only when there is a host activity, and it is
                    // handed, possibly null, to the capture callback.
                    Dialog progressDialog = activity != null ? ActivityUtils.loadingDialog(activity) : null;
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    // The file name is JPEG_ followed by the current time in milliseconds, with no
                    // extension, placed in the first external media directory.
                    StringBuilder nameBuilder = new StringBuilder("JPEG_");
                    nameBuilder.append(System.currentTimeMillis());
                    String fileName = nameBuilder.toString();
                    Context context = idScanFragment.hostActivity;
                    Objects.requireNonNull(context);
                    File mediaDir = context.getExternalMediaDirs()[0];
                    File file = new File(mediaDir, fileName);
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions(file);
                    ExecutorService executorService = idScanFragment.cameraExecutor;
                    // takePicture returns at once and reports through CaptureResultHandler on
                    // cameraExecutor, so the counter below is raised before the photo is saved or
                    // fails.
                    photoCapture.takePicture(outputOptions, executorService, new CaptureResultHandler(file, idScanFragment, progressDialog));
                    CameraBaseBinding currentBinding = idScanFragment.binding;
                    TextView updatedCountView = currentBinding != null ? currentBinding.imageCountText : null;
                    if (updatedCountView != null) {
                        if (currentBinding != null) {
                            TextView currentCountView = currentBinding.imageCountText;
                            if (currentCountView != null) {
                                // item is reused to hold the current counter text; for example "3"
                                // is parsed and written back as "4".
                                item = currentCountView.getText();
                            }
                        }
                        updatedCountView.setText(String.valueOf(Integer.parseInt(String.valueOf(item)) + 1));
                        return;
                    }
                    return;
                }
                // Reached once the count is 10 or more; no photo is taken and the counter is not
                // changed.
                FragmentActivity toastActivity = idScanFragment.hostActivity;
                Objects.requireNonNull(toastActivity);
                Toast.makeText(toastActivity, AppUtils.application.getString(R.string.ph_limit_exceed), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                RecentFragment recentFragment = (RecentFragment) this.target;
                // Only leaves the screen by popping the navigation back stack; nothing else is
                // touched.
                NavHostFragment.findNavController(recentFragment).popBackStack();
                return;
            case 5:
                ShowImagesAfterShareFragment showImagesAfterShareFragment = (ShowImagesAfterShareFragment) this.target;
                ImageViewerBaseBinding imageViewerBaseBinding = showImagesAfterShareFragment.binding;
                if (imageViewerBaseBinding != null) {
                    ViewPager2 viewPager2 = imageViewerBaseBinding.imagePager;
                    if (viewPager2 != null) {
                        currentItem = Integer.valueOf(viewPager2.getCurrentItem());
                    }
                }
                // Same wrap-around as kind 2, using the preview adapter's item count when the
                // pager is on page 0.
                if (currentItem != null && currentItem.intValue() == 0) {
                    BitmapPreviewAdapter bitmapPreviewAdapter = showImagesAfterShareFragment.previewAdapter;
                    if (bitmapPreviewAdapter != null) {
                        item = Integer.valueOf(bitmapPreviewAdapter.getItemCount() - 1);
                    }
                } else if (currentItem != null) {
                    item = Integer.valueOf(currentItem.intValue() - 1);
                }
                if (item != null) {
                    int intValue = ((Number) item).intValue();
                    ImageViewerBaseBinding currentBinding = showImagesAfterShareFragment.binding;
                    if (currentBinding != null) {
                        ViewPager2 currentPager = currentBinding.imagePager;
                        if (currentPager != null) {
                            currentPager.setCurrentItem(intValue, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 to 5, including negative ones, casts the target to
            // StartLikeProActivity and calls h().
            default:
                StartLikeProActivity startLikeProActivity = (StartLikeProActivity) this.target;
                startLikeProActivity.h();
                return;
        }
    }
}
