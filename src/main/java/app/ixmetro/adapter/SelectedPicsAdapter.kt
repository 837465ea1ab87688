/*
 * Binds a list of PageItem paths to inflated rows and reports taps on each row's remove button to
 * the listener. The adapter never deletes from images itself on a tap, so what the strip shows
 * next depends on what the listener does. setItems changes the same list object handed to the
 * constructor.
 */
package app.ixmetro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImagePathItemBinding
import app.model.PageItem
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

/**
 * The strip of selected pictures. The cross on a picture hands it and its position to the
 * listener.
 */
class SelectedPicsAdapter(
    private val images: ArrayList<PageItem>,
    private val listener: OnItemRemovedListener
) : RecyclerView.Adapter<SelectedPicsAdapter.ImageHolder>() {

    interface OnItemRemovedListener {
        fun onItemRemoved(position: Int, item: PageItem)
    }

    class ImageHolder(val binding: ImagePathItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears and refills the list in place rather than replacing it, so every holder of that
     * ArrayList sees the new contents; an empty list empties the strip.
     */
    fun setItems(list: List<PageItem>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding: ImagePathItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_selected_pics, parent, false)
        return ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = images[position]
        holder.binding.setImagePath(image.path)
        holder.binding.executePendingBindings()
        holder.binding.removeButton.setOnClickListener {
            // The position is read at tap time, not captured at bind time, so a row shifted by
            // earlier removals reports its current index; NO_POSITION, while the row is leaving
            // the layout, drops the tap.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemRemoved(at, images[at])
            }
        }
    }

    override fun getItemCount() = images.size
}
