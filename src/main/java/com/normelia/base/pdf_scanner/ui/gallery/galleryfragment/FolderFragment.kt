/*
 * Shows picture folders in a grid and opens one folder's pictures when a folder is chosen. The
 * NewGalleryViewModel is taken from the activity's store, so it outlives this fragment and is
 * shared with other fragments of that activity that obtain it the same way. onCreate builds an
 * empty adapter and starts FolderLoadTask off the main thread. onViewCreated attaches the adapter
 * and feeds folderList into it through FolderListObserver. A selection starts
 * FolderPicturesLoadTask for that folder and navigates to the pictures screen.
 */
package com.normelia.base.pdf_scanner.ui.gallery.galleryfragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FolderBaseBinding
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import folderobserver.FolderListObserver
import galleryadapter.FolderAdapter
import gallerybase.FolderBaseFragment
import gallerymodel.FolderItem
import gallerysupport.BackHandler
import gallerysupport.FolderLoadTask
import gallerysupport.FolderPicturesLoadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class FolderFragment : FolderBaseFragment(), FolderAdapter.OnFolderSelectedListener,
    BackHandler {


    internal var binding: FolderBaseBinding? = null
    internal var adapter: FolderAdapter? = null
    /**
     * Holds no data in the shown code beyond being emptied each time the view is destroyed.
     */
    private val folderCache = mutableMapOf<FolderItem, Unit>()
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated skips all view setup while it is
     * null.
     */
    private var hostActivity: FragmentActivity? = null

    /**
     * Activity-scoped, so folder and picture lists loaded here survive navigation between the
     * gallery fragments.
     */
    private val viewModel by createViewModelLazy(
        NewGalleryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )


    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created with an empty list before any view exists, so it survives view recreation; rows
        // arrive later through the folderList observer.
        adapter = FolderAdapter(ArrayList(), this)
        val model = viewModel
        // Captured before launching because requireContext throws once the fragment is detached,
        // and the IO block may run after that.
        val context: Context = requireContext()
        // Runs in viewModelScope on the IO dispatcher, so loading continues if this fragment is
        // destroyed and stops only when the ViewModel is cleared.
        model.viewModelScope.launch(Dispatchers.IO) {
            FolderLoadTask(model, context)()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e("TAG", "onCreateView: folderfragment" )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_folder,
            container,
            false,
            null
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        folderCache.clear()
        // Released so the destroyed view hierarchy is not kept alive; every later use goes through
        // safe calls.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = hostActivity
        if (activity != null) {
            binding?.folderRecycler?.setHasFixedSize(true)

            val orientation = resources.configuration.orientation
            // Four columns in landscape, three otherwise.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding?.folderRecycler?.layoutManager = GridLayoutManager(activity, 4)
            } else {
                binding?.folderRecycler?.layoutManager = GridLayoutManager(activity, 3)
            }
            // The list is observed with this fragment's view lifecycle.
            viewLifecycleOwner.let { lifecycleOwner ->
                viewModel.folderList.observe(
                    lifecycleOwner,
                    FolderListObserver(this))
            }
            // Hidden immediately rather than when folder data arrives.
            binding?.pbFolder?.setVisibility(View.GONE)
            binding?.folderRecycler?.setAdapter(adapter)
        }
    }



    override fun onFolderSelected(model: FolderItem) {
        // A folder with a null path is ignored: nothing is loaded and no navigation happens.
        model.pictureFolderPath?.let {
            val galleryViewModel = viewModel
            val path: String = it

            val context = requireContext()
            // Loading starts before navigating, so the pictures screen fills in whenever the task
            // publishes its results to the shared ViewModel.
            galleryViewModel.viewModelScope.launch(Dispatchers.IO) {
                FolderPicturesLoadTask(galleryViewModel, path, context)()
            }


            // Navigate to the pictures screen
            NavHostFragment.findNavController(this).navigate(
                R.id.action_global_picturesFragment,
                null,
                null
            )

            Log.e("TAG", "$model.pictureFolderPath,$model.folderName")

        }

    }


    override fun onBackPressed() {
        // Back finishes the whole activity instead of popping a navigation entry.
        activity?.finish()
    }
}
