/*
 * Dispatches view clicks to one of six screen actions, picked by the kind fixed at construction,
 * with the target object cast to the type that kind expects. Kind 0 takes a photo into the docs
 * fragment's capture flow under an image limit. Kind 1 opens the first item through the home view
 * model. Kind 2 toggles the ID-scan torch and its icon. Kind 3 navigates up from search. Kind 4
 * runs a stored action, and any other kind logs an event and dismisses a prompt dialog. A target
 * that does not match its kind fails with a ClassCastException on the first click, not at
 * construction.
 */
package app.docs.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.CameraControl;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ActivityUtils;
import androidx.navigation.fragment.NavHostFragment;

import actions.ActionHandler;

import analytics.Analytics;

import app.binding.CameraBaseBinding;
import app.binding.DocsCameraBinding;
import app.media.AppUtils;

import camera.core.CameraComponent;
import camera.core.CameraStateHolder;
import camera.core.ImageCapture;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment;
import com.normelia.base.pdf_scanner.ui.fragments.search.SearchFragment;
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel;

import dialogs.PromptDialog;

import java.io.File;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;


public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 4 have their own branch and every other
     * value falls to the prompt-dialog branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside the branch chosen by kind, so one class serves every
     * target type.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CharSequence countText;
        Dialog dialog;
        // torchState starts true so that only the branch that turns the torch off clears it;
        // hasFlash starts false and becomes true only when a camera info with a flash unit is
        // found.
        boolean torchState = true;
        boolean hasFlash = false;
        switch (this.kind) {
            case 0:
                DocsFragment docsFragment = (DocsFragment) this.target;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                DocsCameraBinding binding = docsFragment.binding;
                TextView countView = binding != null ? binding.imageCount : null;
                // The count is parsed from the label's text, so that text must be a decimal
                // integer. A label reading "9" passes and becomes "10" below; the next click reads
                // "10", fails the test and shows the limit toast instead.
                if (Integer.parseInt(String.valueOf(countView != null ? countView.getText() : null)) < 10) {
                    ImageCapture imageCapture = docsFragment.imageCapture;
                    // Without the capture use case or its executor no photo is taken, so the
                    // counter stays.
                    if (imageCapture == null || docsFragment.cameraExecutor == null) {
                        return;
                    }
                    // With no host activity no loading dialog is made, and null is handed on to
                    // the capture callback.
                    FragmentActivity activity = docsFragment.hostActivity;
                    if (activity != null) {
                        dialog = ActivityUtils.loadingDialog(activity);
                    } else {
                        dialog = null;
                    }
                    if (dialog != null) {
                        dialog.show();
                    }
                    // The name is "JPEG_" followed by the current epoch milliseconds, with no file
                    // extension.
                    String fileName = new StringBuilder("JPEG_").append(System.currentTimeMillis()).toString();
                    Context context = docsFragment.hostActivity;
                    Intrinsics.checkNotNull(context);
                    // The file goes into the first external media directory of the host context;
                    // the non-null check above fails before any file is created if the host is
                    // gone.
                    File file = new File(context.getExternalMediaDirs()[0], fileName);
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions(file);
                    ExecutorService executorService = docsFragment.cameraExecutor;
                    // takePicture returns at once and saving continues on the fragment's executor,
                    // so the counter update below runs before the photo is written.
                    imageCapture.takePicture(outputFileOptions, executorService, new PhotoSavedCallback(file, docsFragment, dialog));
                    // The count is bumped on every click under the limit that starts a capture.
                    DocsCameraBinding updatedBinding = docsFragment.binding;
                    TextView updatedCountView = updatedBinding != null ? updatedBinding.imageCount : null;
                    // The binding is read again after the capture call, and the count moves up
                    // only when the label still exists.
                    if (updatedCountView != null) {
                        TextView currentCountView = updatedBinding.imageCount;
                        if (currentCountView != null) {
                            countText = currentCountView.getText();
                        } else {
                            countText = null;
                        }
                        updatedCountView.setText(String.valueOf(Integer.parseInt(String.valueOf(countText)) + 1));
                        return;
                    }
                    return;
                }
                FragmentActivity toastActivity = docsFragment.hostActivity;
                Intrinsics.checkNotNull(toastActivity);
                // Reached at 10 or more images.
                Toast.makeText(toastActivity, AppUtils.application.getString(R.string.ph_limit_exceed), Toast.LENGTH_SHORT).show();
                return;
            // The index is written before the open event is raised, so anything reacting to the
            // event already sees index 0.
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MainActivityViewModel viewModel = homeFragment.getViewModel();
                viewModel.selectedIndex = 0;
                viewModel.openEvent.setValue(Boolean.TRUE);
                return;
            case 2:
                IdScanFragment idScanFragment = (IdScanFragment) this.target;
                Intrinsics.checkNotNullParameter(idScanFragment, "this$0");
                CameraComponent camera = idScanFragment.camera;
                // With no camera bound, neither the torch nor the torchOn flag changes.
                if (camera != null) {
                    // torchOn records the state this handler last set; it flips on every click
                    // that has a camera, even if no flash unit exists and the torch is left as it
                    // was.
                    if (idScanFragment.torchOn) {
                        CameraStateHolder processor = camera.getCameraInfo();
                        if (processor != null && processor.hasFlashUnit()) {
                            hasFlash = true;
                        }
                        if (hasFlash) {
                            CameraComponent currentCamera = idScanFragment.camera;
                            if (currentCamera != null) {
                                CameraControl cameraControl = currentCamera.getCameraControl();
                                if (cameraControl != null) {
                                    cameraControl.enableTorch(false);
                                }
                            }
                            CameraBaseBinding cameraBinding = idScanFragment.binding;
                            if (cameraBinding != null) {
                                ImageView imageView = cameraBinding.flashButton;
                                if (imageView != null) {
                                    FragmentActivity activity = idScanFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.noun_auto_flash_));
                                }
                            }
                        }
                        // Cleared whether or not a flash unit was found, so the next click takes
                        // the turn-on branch.
                        torchState = false;
                    } else {
                        CameraStateHolder processor = camera.getCameraInfo();
                        if (processor != null && processor.hasFlashUnit()) {
                            hasFlash = true;
                        }
                        if (hasFlash) {
                            CameraComponent currentCamera = idScanFragment.camera;
                            if (currentCamera != null) {
                                CameraControl cameraControl = currentCamera.getCameraControl();
                                if (cameraControl != null) {
                                    cameraControl.enableTorch(true);
                                }
                            }
                            CameraBaseBinding cameraBinding = idScanFragment.binding;
                            if (cameraBinding != null) {
                                ImageView imageView = cameraBinding.flashButton;
                                if (imageView != null) {
                                    FragmentActivity activity = idScanFragment.hostActivity;
                                    Intrinsics.checkNotNull(activity);
                                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.noun_auto_flash_on));
                                }
                            }
                        }
                    }
                    // Stores true after the turn-on branch, because torchState kept its initial
                    // value there.
                    idScanFragment.torchOn = torchState;
                    return;
                }
                return;
            case 3:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                NavHostFragment.findNavController(searchFragment).navigateUp();
                return;
            case 4:
                ActionHandler actionHandler = (ActionHandler) this.target;
                Intrinsics.checkNotNullParameter(actionHandler, "this$0");
                actionHandler.onAction.invoke();
                return;
            default:
                PromptDialog promptDialog = (PromptDialog) this.target;
                Intrinsics.checkNotNullParameter(promptDialog, "this$0");
                Analytics.instance.getClass();
                // The "negative" event is logged before the dialog is dismissed.
                Analytics.Companion.getInstance().tracker.logEvent("negative");
                promptDialog.getClass();
                promptDialog.dismissDialog();
                return;
        }
    }
}
