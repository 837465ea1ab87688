/*
 * Runs the ID-card scan screen. The camera starts asynchronously: the provider future's listener
 * runs CallbackRunnable on the main executor once the provider is ready. Photos gather in items.
 * scanDialogCoroutine copies them into ScanSharedState.bitmaps and raises booleanLiveData, which
 * this screen observes through ScanListReadyHandler. applyFilter replaces pages in that shared
 * list in place, and prev/next wrap around the pager. Save and PDF events from ScanViewModel reach
 * PageCountHandler and ShareReadyHandler.
 */
package com.normelia.base.pdf_scanner.ui.fragments.id_scan

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.camera.lifecycle.CameraDeviceProvider
import app.adapter.BitmapPagerAdapter
import app.binding.CameraBaseBinding
import app.camera.CallbackRunnable
import app.docs.fragment.ClickListener
import app.filters.ImageFilter
import app.idscan.handlers.IdScanButtonClickCoroutine
import app.idscan.handlers.PageChangeListener
import app.idscan.handlers.PageCountHandler
import app.idscan.handlers.ScanListReadyHandler
import app.idscan.handlers.ShareReadyHandler
import app.listeners.ActionClickListener
import app.listeners.NavClickListener
import app.preview.PreviewHelper
import app.shared.ScanSharedState
import app.thumbnail.ThumbnailAdapter
import app.ui.ClickHandler
import camera.core.AnalysisUseCase
import camera.core.CameraComponent
import camera.core.ImageCapture
import camera.core.PreviewUseCase
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.common.util.concurrent.ListenableFuture
import com.normelia.base.pdf_scanner.ui.viewmodel.ScanViewModel
import kotlinx.coroutines.launch
import preview.BitmapFragment
import java.util.concurrent.ExecutorService

/**
 * The ID-card scan: the camera takes the card's sides, the scan button turns them into pages,
 * and the pages are filtered and saved as a PDF or as images.
 */
class IdScanFragment : Fragment() {

    @JvmField var binding: CameraBaseBinding? = null
    @JvmField var hostActivity: FragmentActivity? = null
    @JvmField var cameraProviderFuture: ListenableFuture<CameraDeviceProvider>? = null
    @JvmField var imageAnalysis: AnalysisUseCase? = null
    @JvmField var cameraExecutor: ExecutorService? = null
    @JvmField var camera: CameraComponent? = null
    /**
     * Starts off; nothing in this class changes it.
     */
    @JvmField var torchOn = false
    @JvmField var photoCapture: ImageCapture? = null
    /**
     * applyFilter does nothing while this is null.
     */
    @JvmField var previewHelper: PreviewHelper? = null
    @JvmField var thumbnailAdapter: ThumbnailAdapter? = null
    @JvmField var pagerAdapter: BitmapPagerAdapter? = null

    /** The photos taken, before the scan button makes them pages. */
    @JvmField val items = ArrayList<Bitmap>()

    /**
     * Shared with the activity's other scan screens; kept private and exposed through viewModel().
     */
    private val viewModel: ScanViewModel by activityViewModels()

    /**
     * Gives outside classes access to the private delegated property.
     */
    fun viewModel(): ScanViewModel = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach and nulled on detach, so it is non-null only while the fragment is
        // attached.
        hostActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local non-null binding lets the root be returned without safe calls.
        val binding = DataBindingUtil.inflate<CameraBaseBinding>(inflater, R.layout.fragment_id_scan, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVisible(true)
        // The page counter starts at zero for every new view.
        binding.imageCountText.text = "0"
        // The "name" argument, or "IdScan_" followed by the millisecond clock. ShareFragment later
        // builds the PDF file name from this shared value plus ".pdf".
        ScanSharedState.currentPath = arguments?.getString("name") ?: ("IdScan_" + System.currentTimeMillis())

        photoCapture = ImageCapture()
        val future = CameraDeviceProvider.getInstance(requireContext())
        cameraProviderFuture = future
        // The listener runs on the main thread once the provider is ready; until then no camera is
        // bound.
        future.addListener(CallbackRunnable(this, 4, PreviewUseCase()), ContextCompat.getMainExecutor(requireContext()))

        pagerAdapter = BitmapPagerAdapter(this)
        binding.imagePager.adapter = pagerAdapter
        binding.imagePager.registerOnPageChangeCallback(PageChangeListener(this))

        binding.captureButton.setOnClickListener(ClickHandler(this, 3))
        binding.flashButton.setOnClickListener(ClickListener(this, 2))
        binding.doneButton.setOnClickListener {
            // Launched in the fragment's scope, so it is cancelled only when the fragment is
            // destroyed, not with its view.
            lifecycleScope.launch { IdScanButtonClickCoroutine(this@IdScanFragment)() }
        }
        binding.saveButton.setOnClickListener(ActionClickListener(this, 3))
        binding.prevButton.setOnClickListener { turnPage(-1) }
        binding.nextButton.setOnClickListener { turnPage(1) }
        binding.backButton.setOnClickListener(NavClickListener(3, this))

        val listReady = ScanListReadyHandler(this)
        // These observers are tied to the view, so they are removed when the view is destroyed.
        ScanSharedState.booleanLiveData.observe(viewLifecycleOwner) { listReady(it) }
        val pageCount = PageCountHandler(this)
        viewModel.saveImagesEvent.observe(viewLifecycleOwner) { pageCount(it) }
        val shareReady = ShareReadyHandler(this)
        viewModel.createPdfEvent.observe(viewLifecycleOwner) { shareReady(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe call: the executor may never have been created.
        cameraExecutor?.shutdown()
        binding = null
    }

    /** The photos become the pages to show, filter and save. */
    suspend fun scanDialogCoroutine(dialog: Dialog?) {
        // Clearing first makes the shared list hold exactly this scan's photos, replacing any
        // earlier pages. The bitmaps themselves are the same objects as in items.
        ScanSharedState.bitmaps.clear()
        ScanSharedState.bitmaps.addAll(items)
        // setValue, so this must run on the main thread; the function never actually suspends.
        ScanSharedState.booleanLiveData.value = true
        dialog?.dismiss()
    }

    /** Applies the filter at position of the filter list to the selected page. */
    fun applyFilter(position: Int) {
        val page = ScanSharedState.selectedPosition
        val helper = previewHelper ?: return
        val item = viewModel.filters.getOrNull(position) ?: return
        // Guards against a stale selection, such as position 3 with only 2 pages.
        if (page !in ScanSharedState.bitmaps.indices) return
        // Throws if the filter entry is not an ImageFilter; a null result leaves the page
        // unchanged.
        val filtered = helper.applyFilter(item.filter as ImageFilter) ?: return
        // The pager's fragment is then found by the tag "f" plus the page index; if none is found,
        // nothing is redrawn.
        ScanSharedState.bitmaps[page] = filtered
        (childFragmentManager.findFragmentByTag("f$page") as? BitmapFragment)?.show()
    }

    /**
     * Adding count keeps the dividend non-negative. With 3 pages, going back from 0 gives (0 − 1 +
     * 3) % 3 = 2, and going forward from 2 gives 5 % 3 = 2, then 6 % 3 = 0 from 3. An empty pager
     * is skipped to avoid division by zero.
     */
    private fun turnPage(step: Int) {
        val pager = binding?.imagePager ?: return
        val count = pagerAdapter?.itemCount ?: 0
        if (count > 0) {
            pager.setCurrentItem((pager.currentItem + step + count) % count, true)
        }
    }
}
