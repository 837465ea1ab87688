package app.ixmetro

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentIxmeTroBinding
import app.camera.SelectedPicsObserver
import app.model.PageItem
import app.ixmetro.adapter.IxmeTroAdapter
import camera.core.GalleryStateObserver
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel
import kotlinx.coroutines.launch

/**
 * Shows the picked images in a horizontal list and reports removals back to the shared view model.
 */
class IxmeTroFragment : Fragment(), IxmeTroAdapter.OnItemRemovedListener {

    var binding: FragmentIxmeTroBinding? = null

    /**
     * Scoped to the activity, so this fragment shares selection state with the other screens of
     * that activity.
     */
    internal val viewModel: NewGalleryViewModel by activityViewModels()

    lateinit var ixmeTroAdapter: IxmeTroAdapter

    /**
     * May be null. The remove handler and the next button both handle null.
     */
    internal var ixmeTro: ArrayList<PageItem>? = null

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window and callers use
     * safe calls.
     */
    internal var activity: FragmentActivity? = null

    companion object {
        @JvmField
        internal val DEFAULT_INDEX = 0
    }

    private val args: Bundle by lazy {
        Bundle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance and starting empty, so the same adapter is reused
        // when the view is recreated.
        ixmeTroAdapter = IxmeTroAdapter(ArrayList(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentIxmeTroBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        this.activity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            it.viewModel = viewModel
        }

        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding?.recyclerView?.smoothScrollToPosition(DEFAULT_INDEX)
        binding?.recyclerView?.adapter = ixmeTroAdapter

        // Both observers follow the view lifecycle and stop when the view is destroyed.
        viewModel.selectedImages.observe(viewLifecycleOwner, SelectedPicsObserver(this, 5))

        viewModel.selectedCount.observe(viewLifecycleOwner, GalleryStateObserver(this))

        // The button is in the host activity's layout, not this fragment's. That layout must
        // contain tv_next.
        val next = requireActivity().findViewById<TextView>(R.id.tv_next)
        next?.setOnClickListener {
            // lifecycleScope runs on the main thread, which the Toast and finish calls need.
            lifecycleScope.launch {
                ixmeTroCoroutine()
            }
        }
    }

    /**
     * Keeps three places in step: the item leaves the local list, the adapter is notified, and
     * removedImage is set so view model observers learn of it.
     */
    override fun onItemRemoved(position: Int, item: PageItem) {
        //remove
        ixmeTro?.remove(item)

        ixmeTroAdapter.notifyItemRemoved(position)
        ixmeTroAdapter.notifyDataSetChanged()

        viewModel.removedImage.value = item

        Log.e("Rem", "${item.path} ${ixmeTro?.size}")
    }

}
