/*
 * Runs the book-scan camera. onViewCreated binds preview and capture to the view's lifecycle.
 * capture writes each shot to a file on a single-thread executor and decodes it into items on the
 * main thread. done sends a copy of items to CropActivity through ScanSharedState. When
 * ScanSharedState.booleanLiveData turns true, the screen moves to the document scan screen and
 * removes itself from the back stack. The page counter lives in the text of imageCountText, which
 * capture both reads and updates.
 */
package com.normelia.base.pdf_scanner.ui.fragments.book

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.lifecycle.CameraDeviceProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.ActivityUtils
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.binding.GalleryBaseBinding
import app.media.AppUtils
import app.shared.ScanSharedState
import app.ui.BaseHiltFragment
import app.ui.ClickHandler
import camera.core.CameraComponent
import camera.core.ImageCapture
import camera.core.LensSelector
import camera.core.PreviewUseCase
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.crop.CropActivity
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The book scan: the camera takes up to 10 pages with the torch at hand, and done sends them to
 * the crop screen; the cropped pages go on to the document scan screen.
 */
class BookFragment : BaseHiltFragment() {

    @JvmField var binding: GalleryBaseBinding? = null
    /**
     * Set in onAttach and cleared in onDetach, so capture and done return early once the fragment
     * is detached.
     */
    @JvmField var hostActivity: FragmentActivity? = null
    @JvmField var camera: CameraComponent? = null
    @JvmField var flashOn = false
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var cameraExecutor: ExecutorService? = null

    /** The pages taken, before cropping. */
    @JvmField val items = ArrayList<Bitmap>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<GalleryBaseBinding>(inflater, R.layout.fragment_book, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVisible(true)
        binding.imageCountText.text = "0"
        // The default document name for this session, e.g. Book_ followed by the current
        // milliseconds. The save sheet shows it in its name field.
        ScanSharedState.currentPath = "Book_" + System.currentTimeMillis()

        cameraExecutor = Executors.newSingleThreadExecutor()
        val capture = ImageCapture()
        imageCapture = capture
        val provider = CameraDeviceProvider.getInstance(requireContext()).get()
        // Releases whatever the provider still has bound before this screen binds its own preview
        // and capture.
        provider.unbindAll()
        // Bound to the view lifecycle, so the camera stops when the view is destroyed rather than
        // when the fragment is.
        camera = provider.bindToLifecycle(viewLifecycleOwner, LensSelector.DEFAULT, PreviewUseCase(), capture)

        binding.flashButton.setOnClickListener(ClickHandler(this, 0))
        binding.captureButton.setOnClickListener { capture() }
        binding.doneButton.setOnClickListener { done() }
        // The cropped pages are filtered, saved and shared on the document scan screen, which
        // takes them from ScanSharedState; the book screen leaves the back stack.
        ScanSharedState.booleanLiveData.observe(viewLifecycleOwner) {
            // popUpTo bookFragment with inclusive true removes this screen too, so back from the
            // scan screen skips the book screen.
            if (it) findNavController().navigate(R.id.action_global_docsFragment, null, NavOptions.Builder().setPopUpTo(R.id.bookFragment, true).build())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the executor that receives capture callbacks. The next onViewCreated makes a new
        // one.
        cameraExecutor?.shutdown()
        binding = null
    }

    /** Takes a page while fewer than 10 are counted, as the other scan screens do. */
    private fun capture() {
        val countView = binding?.imageCountText ?: return
        // The count comes from the view text, which onViewCreated sets to 0. With text 9 one more
        // capture goes ahead; with text 10 only the limit toast shows.
        val count = countView.text.toString().toInt()
        val activity = hostActivity ?: return
        if (count >= 10) {
            Toast.makeText(activity, AppUtils.application.getString(R.string.ph_limit_exceed), Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = ActivityUtils.loadingDialog(activity)
        dialog.show()
        // The shot goes to the first external media directory, named JPEG_ followed by the current
        // milliseconds.
        val file = File(activity.getExternalMediaDirs()[0], "JPEG_" + System.currentTimeMillis())
        val executor = cameraExecutor ?: return
        imageCapture?.takePicture(ImageCapture.OutputFileOptions(file), executor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(saved: File) {
                ContextCompat.getMainExecutor(activity).execute {
                    // Decoding happens on the main thread, so items is only changed there. A file
                    // that fails to decode adds no page, but the dialog is still dismissed.
                    BitmapFactory.decodeFile(saved.absolutePath)?.let { items.add(it) }
                    dialog.dismiss()
                }
            }

            override fun onError(exception: Exception) {
                // A failed capture only closes the loading dialog; items is left unchanged.
                ContextCompat.getMainExecutor(activity).execute { dialog.dismiss() }
            }
        })
        // The counter goes up as soon as the request is made, before the picture is saved or
        // decoded, so it counts requests rather than entries in items.
        countView.text = (count + 1).toString()
    }

    /** The pages go to the crop screen, which fills ScanSharedState.bitmaps. */
    private fun done() {
        val activity = hostActivity ?: return
        if (items.isEmpty()) return
        // Earlier cropped pages and the last page list are cleared first, so the crop screen
        // starts from this batch alone. It receives a copy of items, so later captures leave that
        // list unchanged.
        ScanSharedState.bitmaps.clear()
        ScanSharedState.bitmapListLiveData.value = null
        ScanSharedState.bitmapArrayListLiveData.value = ArrayList(items)
        activity.startActivity(Intent(activity, CropActivity::class.java))
    }
}
