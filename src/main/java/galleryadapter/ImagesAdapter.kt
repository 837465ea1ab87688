/*
 * Shows one folder's pictures and refills the constructor's list in place on setItems. On each
 * bind it counts the picture's entries in the shared selection list before the layout reads that
 * count, and taps go to the listener.
 */
package galleryadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import app.model.PageItem
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R

/**
 * The picture grid of one folder. Each picture shows how many times it is in selectedPictures,
 * and a tap goes to the listener.
 */
class ImagesAdapter(
    private val pictures: ArrayList<PageItem>,
    shown: ArrayList<PageItem>,
    private val listener: OnItemClickListener,
    private val selectedPictures: ArrayList<PageItem>,
    private val context: Context,
    activity: FragmentActivity
) : RecyclerView.Adapter<ImagesAdapter.PictureHolder>() {

    /** The screen that shows the grid. */
    var host: Fragment? = null

    interface OnItemClickListener {
        fun onItemClicked(item: PageItem)
    }

    class PictureHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<PageItem>) {
        pictures.clear()
        pictures.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder {
        // Inflates from the constructor's context rather than the parent's.
        val binding: ImageTextItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pic, parent, false)
        return PictureHolder(binding)
    }

    override fun onBindViewHolder(holder: PictureHolder, position: Int) {
        val picture = pictures[position]
        // The count compares by identity, so a picture tapped twice shows 2, while an equal but
        // distinct PageItem counts 0. It is written into the item before binding so the layout
        // shows it, at one pass over the selection per row.
        picture.count = selectedPictures.count { it === picture }
        holder.binding.setItem(picture)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { listener.onItemClicked(picture) }
    }

    override fun getItemCount() = pictures.size
}
