/*
 * Runs the document scan screen: camera, page pager, filters and saving. onViewCreated binds
 * preview and capture to the view lifecycle and attaches a pager over the pages. It also observes
 * ScanSharedState and the two ScanViewModel events that the save sheet's OK sets. Filter items
 * load once into the activity-scoped MainActivityViewModel and are shared into
 * ScanViewModel.filters. applyFilter reads those filters together with
 * ScanSharedState.selectedPosition and ScanSharedState.bitmaps.
 */
package com.normelia.base.pdf_scanner.ui.fragments.docs

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import adapter.FilterAdapter
import androidx.camera.lifecycle.CameraDeviceProvider
import app.adapter.BitmapPagerAdapter
import app.binding.DocsCameraBinding
import app.docs.fragment.BackPressCoroutine
import app.docs.fragment.ClickListener
import app.docs.fragment.DocsListLoadedHandler
import app.docs.fragment.DocsLoadingObserver
import app.docs.fragment.DocsPageChangeCallback
import app.docs.fragment.HiltFragment
import app.docs.fragment.SaveBitmapsHandler
import app.filters.ImageFilter
import app.listeners.ActionClickListener
import app.listeners.MultiActionClickListener
import app.listeners.NavClickListener
import app.shared.ScanSharedState
import app.ui.ClickHandler
import camera.core.CameraComponent
import camera.core.ImageCapture
import camera.core.LensSelector
import camera.core.PreviewUseCase
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel
import com.normelia.base.pdf_scanner.ui.viewmodel.ScanViewModel
import app.viewmodel.coroutines.filtersListCoroutine
import hi.GPUImage
import kotlinx.coroutines.launch
import preview.BitmapFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The scan screen: the camera takes up to 10 pages, the crop screen crops them, and then the pages
 * are paged through, filtered and saved as a PDF or as images.
 */
class DocsFragment : HiltFragment() {

    @JvmField var binding: DocsCameraBinding? = null
    /**
     * Set in onAttach and cleared in onDetach.
     */
    @JvmField var hostActivity: FragmentActivity? = null
    @JvmField var camera: CameraComponent? = null
    /**
     * The torch state this screen last asked for. toggleTorch flips it on every call.
     */
    @JvmField var torchOn = false
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var cameraExecutor: ExecutorService? = null
    @JvmField var pagerAdapter: BitmapPagerAdapter? = null
    @JvmField var filterAdapter: FilterAdapter? = null
    @JvmField var imageProcessor: GPUImage? = null

    /** The pages taken with the camera, before cropping. */
    @JvmField val items = ArrayList<Bitmap>()

    val viewModel: ScanViewModel by activityViewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DocsCameraBinding>(inflater, R.layout.fragment_docs, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setShowControls(true)
        binding.imageCount.text = "0"
        // The default name for this session, e.g. Scan_ followed by the current milliseconds. The
        // save sheet starts with it.
        ScanSharedState.currentPath = "Scan_" + System.currentTimeMillis()

        cameraExecutor = Executors.newSingleThreadExecutor()
        val capture = ImageCapture()
        imageCapture = capture
        val provider = CameraDeviceProvider.getInstance(requireContext()).get()
        // Unbinds whatever the provider still holds before this screen binds its preview and
        // capture to the view lifecycle.
        provider.unbindAll()
        camera = provider.bindToLifecycle(viewLifecycleOwner, LensSelector.DEFAULT, PreviewUseCase(), capture)

        pagerAdapter = BitmapPagerAdapter(this)
        binding.imagePager.adapter = pagerAdapter
        binding.imagePager.registerOnPageChangeCallback(DocsPageChangeCallback(this))

        binding.captureButton.setOnClickListener(ClickListener(this, 0))
        binding.flashButton.setOnClickListener { toggleTorch() }
        binding.galleryButton.setOnClickListener(MultiActionClickListener(this, 1))
        binding.doneButton.setOnClickListener(ActionClickListener(this, 1))
        binding.saveButton.setOnClickListener {
            // Opens the save sheet, whose OK sets either createPdfEvent or saveImagesEvent, both
            // observed below.
            NavHostFragment.findNavController(this).navigate(R.id.action_docsFragment_to_saveFragment)
        }
        binding.prevButton.setOnClickListener(ClickHandler(this, 2))
        binding.nextButton.setOnClickListener(NavClickListener(1, this))
        // Goes through the dispatcher, so any registered back callbacks run first, as they do for
        // the system back.
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        val listLoaded = DocsListLoadedHandler(this)
        ScanSharedState.booleanLiveData.observe(viewLifecycleOwner) { listLoaded(it) }
        val loading = DocsLoadingObserver(this)
        viewModel.createPdfEvent.observe(viewLifecycleOwner) { loading(it) }
        val saveBitmaps = SaveBitmapsHandler(this)
        viewModel.saveImagesEvent.observe(viewLifecycleOwner) { saveBitmaps(it) }
        // Both coroutines run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { BackPressCoroutine(this@DocsFragment).execute() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Loads filters only while the activity-scoped list is empty, so later visits reuse
            // the items from the first load.
            if (mainViewModel.filterItems.isEmpty()) {
                filtersListCoroutine(mainViewModel)
            }
            viewModel.filters = mainViewModel.filterItems
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor?.shutdown()
        binding = null
    }

    private fun toggleTorch() {
        val camera = camera ?: return
        // The torch call and the icon change happen only on a camera with a flash unit, but
        // torchOn flips either way.
        if (camera.cameraInfo?.hasFlashUnit() == true) {
            camera.cameraControl?.enableTorch(!torchOn)
            // The icon is picked from the old state. With torchOn false the torch is being
            // switched on, so the on icon shows.
            val icon = if (torchOn) R.drawable.noun_auto_flash_ else R.drawable.noun_auto_flash_on
            binding?.flashButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        }
        torchOn = !torchOn
    }

    /** Applies the filter at position of the filter list to the selected page. */
    fun applyFilter(position: Int) {
        val page = ScanSharedState.selectedPosition
        val processor = imageProcessor ?: return
        // An unknown filter position ends the call with no change. So does a page index outside
        // bitmaps, e.g. selectedPosition 3 with three pages.
        val item = viewModel.filters.getOrNull(position) ?: return
        if (page !in ScanSharedState.bitmaps.indices) return
        processor.setFilter(item.filter as ImageFilter)
        val filtered = processor.getBitmapWithFilterApplied() ?: return
        // The filtered bitmap replaces the page in place. The page's fragment is then looked up by
        // the tag f plus the page index and redrawn only if it is a BitmapFragment.
        ScanSharedState.bitmaps[page] = filtered
        (childFragmentManager.findFragmentByTag("f$page") as? BitmapFragment)?.show()
    }
}
