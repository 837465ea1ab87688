/*
 * Shows the pictures of one folder in a four-column grid and acts on taps according to flags read
 * from the activity's intent. It shares the activity-scoped NewGalleryViewModel, feeding
 * pictureList into the adapter through PictureListObserver and selectionState through
 * SelectionObserver. In single mode a tap publishes the picture path through ScanSharedState and
 * finishes the activity. In collage mode it appends the picture to the ViewModel's collage list
 * and republishes that list. Back may show an interstitial, then pops the photo-selection
 * navigation stack.
 */
package com.normelia.base.pdf_scanner.ui.gallery.galleryfragment

import android.content.Context
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ImagesBaseBinding
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel
import galleryadapter.ImagesAdapter
import gallerybase.PicturesBaseFragment
import app.model.PageItem
import eh.h_2
import gallerysupport.BackHandler
import pictureobserver.PictureListObserver
import selectionobserver.SelectionObserver
import app.shared.ScanSharedState
import java.util.ArrayList

class PicturesFragment : PicturesBaseFragment(),ImagesAdapter.OnItemClickListener , BackHandler {

    private var binding: ImagesBaseBinding? = null
    var adapter: ImagesAdapter? = null
    /**
     * Holds no data in the shown code beyond being emptied each time the view is destroyed.
     */
    private val selectionCache = mutableMapOf<PageItem, Unit>()
    private var hostActivity: FragmentActivity? = null

    private val viewModel by createViewModelLazy(
        NewGalleryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Read from the intent in onCreateView and tested with == true, so null and false behave the
     * same.
     */
    private var isCollage: Boolean? = false
    private var isSingle: Boolean? = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hostActivity is set in onAttach, which runs before onCreate, so the adapter is normally
        // built here; if it were null, adapter stays null and the grid gets no adapter.
        adapter = hostActivity?.let {
            // The ViewModel's selectedPictures is passed in, so the selection is kept in the
            // activity-scoped ViewModel rather than in this fragment.
            ImagesAdapter(ArrayList(), ArrayList(),this, viewModel.selectedPictures, requireContext(), it)
        }
        adapter?.host = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pictures,
            container,
            false,
            null
        )

         activity?.intent?.getBooleanExtra("key_is_replace", false)

         activity?.intent?.getBooleanExtra("key_for_add_photo", false)

         // Reread on every view creation; a missing extra or a missing activity yields false.
         isCollage = activity?.intent?.getBooleanExtra("key_for_collage", false) ?: false

         isSingle = activity?.intent?.getBooleanExtra("key_for_single", false) ?: false




        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        selectionCache.clear()
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = hostActivity
        if (activity != null) {
            binding?.rvImages?.setHasFixedSize(true)
            // Four columns regardless of orientation.
            binding?.rvImages?.layoutManager = GridLayoutManager(activity, 4)
            binding?.rvImages?.adapter = adapter
            viewModel.pictureList.observe(
                viewLifecycleOwner,
                PictureListObserver(this, 6)
            )

            viewModel.selectionState.observe(viewLifecycleOwner, SelectionObserver(this))

        }
    }


    override fun onItemClicked(item: PageItem) {
        // Single mode wins when both flags are true; with neither set, a tap does nothing here.
        if (isSingle == true) {

            if (context != null) {


                val path = item.path
                // A picture without a path is ignored and the activity stays open.
                if (path != null) {

                    // Published before finishing, so whoever observes this shared LiveData
                    // receives the chosen path.
                    ScanSharedState.pathLiveData.value = path

                    // Finish the activity
                    hostActivity?.finish()
                }
            }

        }
        else if (isCollage == true) {


            // Add the selected item to the mutable list
            viewModel.collageSelection.add(item)

            // Publish the updated selection
            viewModel.collageSelectionData.value = viewModel.collageSelection



        }


    }


    override fun onBackPressed() {
        val activity = requireActivity()
        Log.d("InterstitialAd", "showInterstitialAd(): Activity=${activity.javaClass.simpleName}")
        val adBase = h_2.a()
        // The interstitial is requested only when hasActivePurchase returns false; the back stack
        // is popped in either case.
        if (!adBase.hasActivePurchase()) {
            adBase.showInterstitialAd(activity, null)
        }
        val parentActivity  = this.activity
        // The controller is looked up on the activity's fl_photo_selection host; with no activity,
        // nothing is popped.
        val navController = parentActivity?.let {
            Navigation.findNavController(
                it, R.id.fl_photo_selection)
        }

        navController?.popBackStack()
    }

}
