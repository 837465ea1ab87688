/*
 * Lists PdfItem entries from the mutable items property and forwards taps to an
 * OnPdfActionListener. A row tap opens the item, the menu icon hands over the whole item, and the
 * second icon shares it. Assigning items does not notify the adapter, so callers must trigger a
 * refresh after replacing the list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.google.android.material.imageview.ShapeableImageView
import id.PdfItem

class PdfListAdapter(var listener: OnPdfActionListener) : RecyclerView.Adapter<PdfListAdapter.PdfViewHolder>() {

    /**
     * The list starts empty rather than null. Setting it to null also gives zero rows, through
     * getItemCount.
     */
    var items: List<PdfItem>? = emptyList()



    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        // Every row loads the same app logo as its thumbnail.
        Glide.with(holder.itemView.context).load(R.drawable.logo).into(holder.thumbnail)
        try {
            items?.get(position)?.title?.let {
                // Only the part after the last slash is shown. For example, docs/report.pdf
                // becomes report.pdf.
                holder.title.text = it.substringAfterLast('/')
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        items?.get(position)?.date?.let {
            holder.date.text = it
        }
        items?.get(position)?.time?.let {
            holder.time.text = it
        }
        holder.layout.setOnClickListener {
            // toString is called on nullable values, so a missing title or path reaches the
            // listener as the text "null" rather than failing.
            listener.onOpen(
                items?.get(position)?.title.toString(), items?.get(position)?.path.toString())
        }
        holder.menuIcon.setOnClickListener {
            listener.onMenuClick(items!![position])
        }
        holder.menuIconAlt.setOnClickListener {
            // Share gets the same title and path strings as open; only the callback differs.
            listener.onShare(
                items?.get(position)?.title.toString(),
                items?.get(position)?.path.toString()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {

        return PdfViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_all_pdf_item, parent, false))
    }
    inner class PdfViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val layout = itemView.findViewById<ConstraintLayout>(R.id.layoutClick)!!
        val thumbnail = itemView.findViewById<ShapeableImageView>(R.id.shapeableImageView)!!
        val title = itemView.findViewById<TextView>(R.id.title)!!
        val date = itemView.findViewById<TextView>(R.id.date)!!
        val time = itemView.findViewById<TextView>(R.id.time)!!
        val menuIcon = itemView.findViewById<ImageView>(R.id.menu_icon)!!
        val menuIconAlt = itemView.findViewById<ImageView>(R.id.menu_icon_)!!
    }
    interface OnPdfActionListener {
        fun onOpen(names: String, path: String)
        fun onMenuClick(item: PdfItem)
        fun onShare(names: String, path: String)
    }
}
