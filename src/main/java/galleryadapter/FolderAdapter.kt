/*
 * Keeps the list it is given and refills it in place on each setItems, so the grid and whoever
 * built the adapter share one list. Each row binds a FolderItem and reports taps to the listener.
 */
package galleryadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPreviewBinding
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import gallerymodel.FolderItem

/**
 * The folder grid: each folder's newest picture, its name and its picture count. A tap opens it.
 */
class FolderAdapter(
    private val folders: ArrayList<FolderItem>,
    private val listener: OnFolderSelectedListener
) : RecyclerView.Adapter<FolderAdapter.FolderHolder>() {

    interface OnFolderSelectedListener {
        fun onFolderSelected(model: FolderItem)
    }

    class FolderHolder(val binding: ItemPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<FolderItem>) {
        folders.clear()
        folders.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder {
        val binding: ItemPreviewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_folder, parent, false)
        return FolderHolder(binding)
    }

    override fun onBindViewHolder(holder: FolderHolder, position: Int) {
        val folder = folders[position]
        // executePendingBindings runs the layout's bindings now, so they are done before the
        // caption line below sets its own text.
        holder.binding.setItem(folder)
        holder.binding.executePendingBindings()
        // A folder named Camera with 12 pictures reads "Camera (12)".
        holder.binding.caption.text = "${folder.folderName} (${folder.numberOfPics})"
        holder.binding.root.setOnClickListener { listener.onFolderSelected(folder) }
    }

    override fun getItemCount() = folders.size
}
