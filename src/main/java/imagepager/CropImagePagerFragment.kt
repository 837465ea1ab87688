/*
 * Shows one bitmap from the activity-scoped MainActivityViewModel in a data-bound layout. The
 * binding lives from onCreateView to onDestroyView, and the host activity from onAttach to
 * onDetach. onViewCreated joins the two by observing selectedImage with an ImageLoadObserver,
 * which reads binding.image each time a new bitmap arrives.
 */
package imagepager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.binding.ImageViewBindingBase
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel

class CropImagePagerFragment : BaseFragment() {

    var binding: ImageViewBindingBase? = null
    private val viewModel: MainActivityViewModel by activityViewModels()
    private var hostActivity: FragmentActivity? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so onViewCreated can hand the activity to Glide; it becomes null again after
        // onDetach.
        hostActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ImageViewBindingBase>(inflater, com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R.layout.fragment_cropping_image_pager, container, false)
                            ?.apply {
                    // Lets data binding expressions in the layout follow this fragment's
                    // lifecycle.
                    lifecycleOwner = this@CropImagePagerFragment
                }

        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; the observer reads binding with ?. and so
        // skips loads once it is null.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hostActivity?.let {
            // Bound to viewLifecycleOwner, so updates stop with the view; if no activity is held,
            // no observer is added.
            viewModel.selectedImage.observe(viewLifecycleOwner, ImageLoadObserver(this, it))
        }
    }

}
