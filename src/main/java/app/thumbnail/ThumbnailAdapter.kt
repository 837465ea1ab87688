/*
 * Each row shows one bitmap from items and binds the filter at the same index of the fragment's
 * view model filters, so the two lists pair up by position. A tap passes the row's position to the
 * fragment's applyFilter, which does the filtering. setItems swaps in a copy of the given list and
 * redraws all rows.
 */
package app.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterThumbBindingBase
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment

/**
 * The filter strip of the ID-scan screen: the selected page under each filter. A tap applies that
 * filter to the page.
 */
class ThumbnailAdapter(
    private val context: Context,
    private var items: ArrayList<Bitmap>,
    private val fragment: IdScanFragment
) : RecyclerView.Adapter<ThumbnailAdapter.Holder>() {

    class Holder(val binding: FilterThumbBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<FilterThumbBindingBase>(
            LayoutInflater.from(context), R.layout.item_filter_thumb, parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.thumbImage.setImageBitmap(items[position])
        // getOrNull gives null when filters is shorter than items, so the row still binds instead
        // of throwing.
        holder.binding.setFilter(fragment.viewModel().filters.getOrNull(position))
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The position is read when tapped, not when bound, so it follows rows that have moved
            // since binding.
            fragment.applyFilter(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<Bitmap>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        items = ArrayList(list)
        notifyDataSetChanged()
    }
}
